/*
 * Pairs a success flag with a code and compares by both fields, with helpers to create a status or
 * pick the first failed one.
 */
package app.status;

import com.rubeacon.kofekult.R;

import java.util.Objects;

public class Status2 {
    public final int code;
    public final boolean success;

    /**
     * Only success appears in the text; code is left out.
     */
    public final String toString() {
        return "SuccessStatus{success=" + this.success + '}';
    }

    public Status2(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    /**
     * Returns the first status whose success is false, in argument order. With no arguments, or
     * when all succeed, it returns a new successful status from of(true). A null element throws
     * NullPointerException.
     */
    public static Status2 firstUnsuccessful(Status2... statusArr) {
        for (Status2 status : statusArr) {
            if (!status.success) {
                return status;
            }
        }
        return of(true);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status2)) {
            return false;
        }
        Status2 status = (Status2) obj;
        if (this.success == status.success && this.code == status.code) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(Boolean.valueOf(this.success), Integer.valueOf(this.code));
    }

    /**
     * The code is always R.string.error, even when success is true.
     */
    public static Status2 of(boolean success) {
        return new Status2(success, R.string.error);
    }
}
