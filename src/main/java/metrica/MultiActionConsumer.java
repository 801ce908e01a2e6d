/*
 * Runs one of four unrelated actions selected by kind, with obj fixed at construction and the
 * argument supplied on each call. The runtime types of both must match the kind, or the casts
 * throw ClassCastException.
 */
package metrica;

import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.menu.charged.ChargedGroupModifier;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.yandex.metrica.IReporter;

import java.util.StringJoiner;
import java.util.function.Consumer;

public final class MultiActionConsumer implements Consumer {
    public MultiActionConsumer(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object o) {
        switch (kind) {
            // ReporterDispatcher.logThrowable uses kind 0: obj is the Throwable, sent under a
            // fixed message.
            case 0:
                ((IReporter) o).reportError("General error (reporter)", (Throwable) obj);
                break;
            case 1:
                ((StringJoiner) obj).add((String) o);
                break;
            case 2:
                ChargedModifierSet.addGroupModifier((ChargedModifierSet) obj, (ChargedGroupModifier) o);
                break;
            // Any kind other than 0, 1 or 2 sets the argument as the housing of the AddressData in
            // obj.
            default:
                ((AddressData) obj).setHousing((String) o);
                break;
        }
    }

    public final int kind;
    public final Object obj;
}
