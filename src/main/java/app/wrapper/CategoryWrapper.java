package app.wrapper;

import com.talnedor.auto.model.object.menu.CategoryInfo;

/**
 * Wraps a {@link CategoryInfo}.
 */
public final class CategoryWrapper {
    /**
     * Wrapper key (prefix + '_' + category.getId())
     */
    public String key;

    /**
     * A wrapped category.
     */
    public CategoryInfo category;

    /**
     * Key prefix.
     */
    public String prefix;

    /**
     * The category city id ({@link CategoryInfo#getCityId()})
     */
    public String cityId;

    public CategoryWrapper() {
        super();
    }
    
    /**
     * The key is built once: prefix "menu" and id 7 give "menu_7". Changing prefix later leaves
     * key as it was.
     */
    public CategoryWrapper(CategoryInfo category, String prefix) {
        this.key = prefix + '_' + category.getId();
        this.category = category;
        this.prefix = prefix;
        this.cityId = category.getCityId();
    }
}
