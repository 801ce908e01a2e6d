/*
 * Each call returns a new failed Status2 carrying the client error string.
 */
package app.checkout;

import app.status.Status2;
import com.rubeacon.kofekult.R;

import java.util.function.Supplier;

public final class ClientErrorSupplier implements Supplier {

    @Override
    public final Object get() {
        return new Status2(false, R.string.client_error);
    }
}
