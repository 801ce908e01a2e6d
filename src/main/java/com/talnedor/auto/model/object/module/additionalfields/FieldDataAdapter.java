/*
 * Converts FieldData to and from a flat JSON object whose keys mirror the class's fields. The
 * value is carried as a string, produced by serialize on write and restored by parseValue on read.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FieldDataAdapter extends TypeAdapter<FieldData> {
    @Override
    public FieldData read(JsonReader reader) throws IOException {
        reader.beginObject();
        String fieldName;
        String groupName = "";
        String fieldID = "";
        String type = "";
        String fieldValue = null;
        boolean required = false;
        String fieldTitle = "";

        // Keys may come in any order. Unknown keys are skipped, and missing ones keep the defaults
        // above, so fieldValue stays null if it is absent.
        while (reader.hasNext()) {
            fieldName = reader.nextName();
            switch (fieldName) {
                case "type":
                    type = reader.nextString();
                    break;
                case "groupName":
                    groupName = reader.nextString();
                    break;
                case "fieldValue":
                    // nextString accepts JSON strings and numbers, but not a JSON null or a
                    // boolean.
                    fieldValue = reader.nextString();
                    break;
                case "fieldID":
                    fieldID = reader.nextString();
                    break;
                case "required":
                    required = reader.nextBoolean();
                    break;
                case "fieldTitle":
                    fieldTitle = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // valueOf needs the exact constant name; a missing type leaves an empty string here, which
        // valueOf rejects with IllegalArgumentException.
        FieldData data = FieldData.create(groupName, fieldTitle, fieldID, required, AdditionalFieldType.valueOf(type));
        data.parseValue(fieldValue);
        return data;
    }

    @Override
    public void write(JsonWriter writer, FieldData value) throws IOException {
        writer.beginObject();
        // type is written through toString and read back through valueOf, so both must give the
        // same text for a round trip to work.
        writer.name("type").value(value.type.toString());
        writer.name("groupName").value(value.groupName);
        writer.name("fieldTitle").value(value.fieldTitle);
        writer.name("fieldID").value(value.fieldID);
        writer.name("fieldValue").value(value.serialize());
        writer.name("required").value(value.required);
        writer.endObject();
    }
}
