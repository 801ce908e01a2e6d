package callerex;

import serialization.FieldName;

public final class GnssSettings {

    /**
     * Serialized under the name "type"; the field defaults to "CALLEREX".
     */
    @FieldName("type")
    private String gnssType = "CALLEREX";

    public GnssSettings() {
    }
}
