/*
 * Models a polygon as two parallel arrays of latitudes and longitudes, where index i of each array
 * forms one vertex; the nested Gson deserializer builds it from a JSON object.
 */
package com.talnedor.auto.model.object.address;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Zone {

    private double[] lats, lons;

    public Zone(double[] lats, double[] lons) {
        this.lats = lats;
        this.lons = lons;
    }

    public double[] getLats() {
        return lats;
    }

    public double[] getLons() {
        return lons;
    }

    /**
     * Counts only the vertices present in both arrays, so arrays of unequal length drop the extra
     * entries.
     */
    public int getSize() {
        return Math.min(lats.length, lons.length);
    }

    public static class ZoneDeserializer implements JsonDeserializer<Zone> {

        /**
         * Reads the "vertices" array, where each vertex is a "lat,lon" string.
         * Entries not made of exactly two parts are left as 0.
         */
        @Override
        public Zone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // If the "vertices" key is missing, get returns null and this line throws
            // NullPointerException.
            JsonArray jsonArray = json.getAsJsonObject().get("vertices").getAsJsonArray();
            double[] lat = new double[jsonArray.size()];
            double[] lon = new double[jsonArray.size()];

            for (int i = 0; i < jsonArray.size(); i++) {
                // For "55.7,37.6" the split gives two parts, read as lat 55.7 and lon 37.6;
                // Double.parseDouble trims surrounding spaces but throws NumberFormatException on
                // other text.
                String[] s = jsonArray.get(i).getAsString().split(",");
                if (s.length == 2) {
                    lat[i] = Double.parseDouble(s[0]);
                    lon[i] = Double.parseDouble(s[1]);
                }
            }
            return new Zone(lat, lon);
        }
    }
}
