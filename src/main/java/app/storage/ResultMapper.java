/*
 * A single Function that performs one of several mappings chosen by kind, with arg holding the
 * extra input that mapping needs.
 */
package app.storage;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.position.Venue;

import app.network.NamespaceProvider;
import java.util.Objects;
import app.wrapper.CategoryWrapper;

import java.util.function.Function;

public final class ResultMapper implements Function {
    public final int kind;
    public final Object arg;

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // MenuDaoBase.CategoryDao.save uses kind 0: arg is that CategoryDao, and each
            // CategoryInfo is wrapped with the namespace its provider returns at this moment.
            case 0:
                MenuDaoBase.CategoryDao dao = (MenuDaoBase.CategoryDao) arg;
                CategoryInfo info = (CategoryInfo) input;
                return new CategoryWrapper(info, ((NamespaceProvider) dao.provider).getNamespace());
            // Kind 1 expects arg to be a city String and passes it to the Venue's inCity; any
            // other arg type throws ClassCastException.
            case 1:
                String city = (String) this.arg;
                return ((Venue) input).inCity(city);
            default:
                Objects.requireNonNull(arg);
                final Object value = input;
                // this mapping always ends in a NullPointerException
                throw null;
        }
    }

    public ResultMapper(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
