/*
 * Maps a Product to a ProductWrapper tagged with the namespace read from the DAO's namespace
 * source at apply time, so each call uses the namespace current at that moment.
 */
package app.storage;

import com.talnedor.auto.model.object.menu.Product;
import app.network.NamespaceProvider;
import app.wrapper.ProductWrapper;

import java.util.function.Function;

public final class ProductMapper implements Function {
    public final MenuDaoBase.ProductDao dao;

    public ProductMapper(MenuDaoBase.ProductDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object apply(Object obj) {
        Product product = (Product) obj;
        return new ProductWrapper(((NamespaceProvider) dao.namespaceSource).getNamespace(), product);
    }
}
