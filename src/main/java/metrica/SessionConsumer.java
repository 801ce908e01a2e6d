/*
 * Performs one of three actions on the argument, chosen by kind. Kind 0 pauses an IReporter's
 * session, as ReporterDispatcher.pauseSession uses it. Kind 1 clears a Product's modifiers and
 * pre-promo price. Any other kind asks a CategoryContent to load categories.
 */
package metrica;

import app.ui.list.CategoryContent;

import com.talnedor.auto.model.object.menu.Product;
import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

public final class SessionConsumer implements Consumer {
    public SessionConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((IReporter) o).pauseSession();
                break;
            case 1: {
                Product product = (Product) o;
                product.setGroupModifiers(null);
                product.setSingleModifiers(null);
                product.setPriceBeforePromo(0.0);
                break;
            }
            default:
                ((CategoryContent) o).loadCategories();
                break;
        }
    }

    public final int kind;
}
