/*
 * Holds a configuration entity whose fields Gson fills from the JSON keys named in
 * @SerializedName, with the initial values set here as defaults. The static getters take the
 * entity as an argument and return its fields directly.
 */
package config2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ConfigHolder {

    /**
     * Конфиг.
     */
    public ConfigEntity config = null;

    public static final class ConfigEntity extends com.huawei.location.lite.common.config.a_2 {
        /**
         * Свитч функциональности
         */
        @SerializedName("VDR_SWITCH")
        private boolean vdrSwitch = false;

        /**
         * Starts at 3 and keeps that value unless deserialization sets it.
         */
        @SerializedName("MIN_SPEED")
        private int minSpeed = 3;


        @SerializedName("PACKAGE_LIST")
        private List<String> packageList = new ArrayList<>();

        @SerializedName("DEVICE_LIST")
        private List<String> deviceList = new ArrayList<>();

        public static List getDeviceList(ConfigEntity configEntity){
            return configEntity.deviceList;
        }

        public static List getPackageList(ConfigEntity configEntity){
            return configEntity.packageList;
        }

        public static int getMinSpeed(ConfigEntity configEntity){
            return configEntity.minSpeed;
        }

        @Override
        public String toString() {
            // Only the switch and the package list are printed; minSpeed and deviceList are left
            // out.
            return "ConfigEntity{" +
                    "vdrSwitch=" + vdrSwitch  +
                    ", PACKAGE_LIST=" + packageList.toString() +
                    '}';
        }
    }
}
