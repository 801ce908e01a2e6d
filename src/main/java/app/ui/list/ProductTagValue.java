/*
 * Read-only field value wrapping one product tag: the ID is the tag's hash code as text, the value
 * is the tag itself, setValue ignores its input, and formatting returns the value unchanged.
 */
package app.ui.list;

import com.talnedor.auto.model.object.menu.ProductTag;

import ui.field.FieldValue;

public final class ProductTagValue implements FieldValue<ProductTag> {
    public final ProductTag tag;
    public final ProductTag tagValue;

    public ProductTagValue(ProductTag tag) {
        this.tag = tag;
        this.tagValue = tag;
    }

    @Override
    public String getFieldValueId() {
        return String.valueOf(tag.hashCode());
    }

    @Override
    public ProductTag getValue() {
        return tagValue;
    }

    @Override
    public void setValue(ProductTag value) {
    }

    @Override
    public ProductTag formatValue(ProductTag value) {
        return value;
    }
}
