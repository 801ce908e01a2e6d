/*
 * Adds to Module an abstract getFields, which each form module fills with its own Field subtype.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import com.talnedor.auto.model.object.module.Module;

import java.util.List;

/**
 * A module that adds fields to a form (profile, order or address). getFields gives null when the
 * module is switched off.
 */
public abstract class AdditionalFieldsModule extends Module {

    public AdditionalFieldsModule(String path, boolean activated) {
        super(path, activated);
    }

    /**
     * The wildcard lets a subclass return a List of AddressField, for example, while callers read
     * each entry as a Field.
     */
    public abstract List<? extends Field> getFields();
}
