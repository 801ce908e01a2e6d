/*
 * Holds the version code as a string for the Version-Code request header.
 */
package app.network;

public final class AppVersion {

    public static final String VERSION_CODE = String.valueOf(9663746);

}
