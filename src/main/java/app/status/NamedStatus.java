/*
 * A Status2 with a name, whose code is always 0.
 */
package app.status;

public final class NamedStatus extends Status2 {
    public final String name;

    public NamedStatus(String name, boolean success) {
        super(success, 0);
        this.name = name;
    }
}
