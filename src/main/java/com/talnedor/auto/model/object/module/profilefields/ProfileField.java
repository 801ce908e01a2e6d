/*
 * Adds no members to Field. It gives profile fields a type of their own while keeping all of
 * Field's data.
 */
package com.talnedor.auto.model.object.module.profilefields;

import com.talnedor.auto.model.object.module.additionalfields.Field;

/**
 * An extra field of the client profile form. Field number 1 is the birth date.
 */
public class ProfileField extends Field {

    public ProfileField() {
    }
}
