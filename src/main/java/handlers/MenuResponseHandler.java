/*
 * An Rx Function applied to each loaded menu. It sets the city id captured at construction on the
 * Menu itself and returns that same instance, so anyone holding the menu sees the change; apply
 * reads neither kind nor owner.
 */
package handlers;

import com.talnedor.auto.model.object.menu.Menu;

import io.reactivex.functions.Function;

/**
 * Kind 6: stamps a loaded menu with the city it was requested for.
 */
public final class MenuResponseHandler implements Function {
    public final int kind;
    public final Object owner;
    public final String cityId;

    public MenuResponseHandler(int kind, Object owner, String cityId) {
        this.kind = kind;
        this.owner = owner;
        this.cityId = cityId;
    }

    @Override
    public final Object apply(Object value) {
        Menu menu = (Menu) value;
        menu.setCityId(this.cityId);
        return menu;
    }
}
