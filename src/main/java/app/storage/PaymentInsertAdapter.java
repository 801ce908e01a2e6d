/*
 * Binds a PaymentMethodWrapper to Room's insert statement for PaymentEntity. The string id goes to
 * the first placeholder, and the PaymentMethod, encoded as JSON by the shared Gson instance, goes
 * to the second. Room calls bind once for each inserted entity and reuses the compiled statement.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import app.data.GsonProvider;
import app.wrapper.PaymentMethodWrapper;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.room.DataBase;

public final class PaymentInsertAdapter extends EntityInsertionAdapter {
    public final PaymentDaoImpl dao;

    public PaymentInsertAdapter(PaymentDaoImpl paymentDaoImpl, DataBase database) {
        super(database);
        this.dao = paymentDaoImpl;
    }

    @Override // w0.m_2
    public final String createQuery() {
        // On a unique-key conflict the old row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `PaymentEntity` (`id`,`payment_data`) VALUES (?,?)";
    }

    @Override // w0.m_2
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PaymentMethodWrapper value = (PaymentMethodWrapper) entity;
        String str = value.id;
        // A null id is bound as SQL NULL, not rejected here.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        PaymentDaoImpl paymentDaoImpl = this.dao;
        paymentDaoImpl.converter.getClass();
        PaymentMethod paymentMethod = value.paymentMethod;
        // A null payment method is stored as SQL NULL, which PaymentMethodQueryCallable turns back
        // into a null element.
        String serialized = paymentMethod == null ? null : GsonProvider.gson.toJson(paymentMethod, PaymentMethod.class);
        if (serialized == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serialized);
        }
    }
}
