/*
 * Holds one shared Gson, built at class load, that reads and writes only @Expose fields and writes
 * complex map keys as arrays.
 */
package app.data;

import com.google.gson.Gson;

public final class GsonProvider {
    public static final Gson gson;

    static {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.enableComplexMapKeySerialization();
        gson = gsonBuilder.create();
    }
}
