/*
 * Callbacks for a field's value being changed, cleared or selected, each given the field's index,
 * id, title and value.
 */
package analytics.events;

public interface FieldValueListener {
    void onValueChanged(int fieldIndex, String fieldId, String fieldTitle, String newValue);
    void onValueCleared(int fieldIndex, String fieldId, String fieldTitle, String clearedValue);
    void onValueSelected(int fieldIndex, String fieldId, String fieldTitle, String selectedValue);
}
