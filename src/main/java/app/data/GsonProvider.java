package app.data;

import com.google.gson.Gson;

/**
 * One shared Gson, built once when the class loads.
 */
public final class GsonProvider {
    public static final Gson gson;

    static {
        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
        gsonBuilder.b();
        gsonBuilder.i = true;
        gson = gsonBuilder.a();
    }
}
