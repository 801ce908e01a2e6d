/*
 * Reuses Field unchanged for address forms, so the address module can list its fields as their own
 * type.
 */
package com.talnedor.auto.model.object.module.address;

import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldType;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.module.additionalfields.Option;

/**
 * A field of the address form: the fixed city, street and home fields and the extra ones the
 * address module lists.
 */
public class AddressField extends Field {

    public AddressField() {
    }

    /**
     * Passes all ten values to Field in the same order. title, id, titleShort, defaultValue and
     * groupName are all strings, so the compiler won't catch two of them passed out of order.
     */
    public AddressField(String title, String id, int number, AdditionalFieldType type, int order, Option options,
                        boolean required, String titleShort, String defaultValue, String groupName) {
        super(title, id, number, type, order, options, required, titleShort, defaultValue, groupName);
    }
}
