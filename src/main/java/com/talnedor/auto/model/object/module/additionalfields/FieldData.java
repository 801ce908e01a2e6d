/*
 * Holds the typed value of one additional field together with its group, id, title, required flag
 * and type. It is an observable base class whose subclasses supply emptiness, defaulting and
 * string conversion. FieldData.create turns a Field definition into the subclass matching its
 * type, initialises it and fills in a default when the value is empty; clone reuses the same
 * factory. The JsonAdapter annotation sends Gson through FieldDataAdapter, which rebuilds
 * instances with create and parseValue.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import java.util.Objects;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.JsonAdapter;
import ui.field.FieldValue;

@JsonAdapter(FieldDataAdapter.class)
public abstract class FieldData<T> extends BaseObservable implements FieldValue<T>, Cloneable {

    protected String groupName;

    protected String fieldID;

    protected boolean required;

    @Override
    public String getFieldValueId() {
        return fieldID;
    }

    protected AdditionalFieldType type;

    protected String fieldTitle;

    protected T fieldValue;

    public String getFieldTitle() {
        return fieldTitle;
    }

    public void setFieldTitle(String fieldTitle) {
        this.fieldTitle = fieldTitle;
    }

    @Override
    public T getValue() {
        return fieldValue;
    }

    @Override
    public T formatValue(T value) {
        return value;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getID() {
        return fieldID;
    }

    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public abstract boolean isEmpty();

    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isValid() {
        // Optional fields are valid even when empty; required ones are valid only when isEmpty
        // returns false.
        return !required || !isEmpty();
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setFieldValue(T fieldValue) {
        this.fieldValue = fieldValue;
    }

    public abstract String serialize();

    @Override
    public void setValue(T value) {
        fieldValue = value;
    }

    public abstract T getDefaultValue(Field field);

    /**
     * String input goes through the subclass's deserialize; FieldDataAdapter relies on this to
     * restore the stored value.
     */
    public void parseValue(String value) {
        fieldValue = deserialize(value);
    }

    public abstract T deserialize(String value);

    public void init(String groupName, String fieldTitle, String fieldID, boolean required, AdditionalFieldType type) {
        this.groupName = groupName;
        this.fieldID = fieldID;
        this.required = required;
        this.fieldTitle = fieldTitle;
        this.type = type;
    }
    /**
     * Only an empty value is replaced, so a value already set is kept; create calls this right
     * after init.
     */
    public void setDefault(Field field) {
        if (!isEmpty()) return;
        fieldValue = getDefaultValue(field);
    }

    public static FieldData<?> create(Field field) {
        // A definition with no type is treated as a text field.
        AdditionalFieldType fieldType = field.getType() == null ? AdditionalFieldType.TYPE_EDIT_TEXT : field.getType();
        FieldData<?> data = create(field.getGroupName(), field.getTitle(), field.getId(), field.isRequired(), fieldType);
        data.setDefault(field);
        return data;
    }

    public static FieldData<?> create(String groupName, String title, String fieldID, boolean required, AdditionalFieldType fieldType) {
        FieldData<?> data;
        switch (fieldType) {
            case TYPE_PLUS_MINUS:
                data = new DataInt();
                break;
            case TYPE_CHECK_BOX:
                data = new DataBool();
                break;
            case TYPE_CHOICE:
                data = new DataChoice();
                break;
            case TYPE_DATE_PICKER:
                data = new DataDate();
                break;
            // TYPE_EDIT_TEXT, and any type without its own case, produces a DataString.
            case TYPE_EDIT_TEXT:
            default:
                data = new DataString();
                break;
        }
        // init runs after construction, so every subclass gets the same metadata whatever its
        // type.
        data.init(groupName, title, fieldID, required, fieldType);
        return data;
    }

    public void setValue(FieldData<?> data) {
        // The cast is unchecked under erasure, so the source's value reference is assigned as it
        // is, without copying.
        fieldValue = (T) data.fieldValue;
    }

    @Override
    public Object clone() {
        // Builds a fresh instance of the same subclass from the stored metadata and shares the
        // current value object with it, so a mutable value is not duplicated.
        FieldData data = create(groupName, fieldTitle, fieldID, required, type);
        data.setValue(this);
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldData)) return false;
        FieldData<?> fieldData = (FieldData<?>) o;
        // Equality uses group, id and value, while hashCode uses only id and value; that is a
        // subset, so equal instances hash alike.
        return Objects.equals(groupName, fieldData.groupName) &&
                Objects.equals(fieldID, fieldData.fieldID) &&
                Objects.equals(fieldValue, fieldData.fieldValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldID, fieldValue);
    }
}
