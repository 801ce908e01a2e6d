/*
 * Stores menu categories and products per namespace and exposes them as two KeyedRepository views.
 * The inner CategoryDao and ProductDao are non-static, so each needs an enclosing MenuDaoBase and
 * calls its abstract table operations. Each view reads the current namespace from its
 * NamespaceProvider when it runs. A refresh deletes rows by the prefix of the first element and
 * then inserts the whole list, so all elements of one list are expected to share that prefix.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.network.NamespaceProvider;
import app.repository.RepositoryBase;
import app.wrapper.CategoryWrapper;
import app.wrapper.ProductWrapper;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Product;

import data.repository.KeyedRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class MenuDaoBase {
    /**
     * Public api for receiving categories for specific namespace
     *
     * @param namespace current namespace for delivering data
     * @return the source of the {@link List} of {@link CategoryInfo}
     */
    public abstract Maybe observeCategories(String namespace);

    /**
     * Refresh products table
     *
     * @param products - List products of categories
     */
    public void refreshProducts(List<ProductWrapper> products) {
        // An empty list does nothing at all, so it cannot clear a namespace: refreshProducts of []
        // leaves the table unchanged. Otherwise the first product's prefix decides which rows are
        // deleted before the insert.
        if (products.size() > 0) {
            deleteProductsByPrefix(products.get(0).prefix);
            insertProducts(products);
        }
    }

    public abstract void insertProducts(List<ProductWrapper> list);

    public abstract void deleteProductsByPrefix(String prefix);

    /**
     * Refresh categories table
     *
     * @param categories - List of categories
     */
    public void refreshCategories(List<CategoryWrapper> categories) {
        if (categories.size() > 0) {
            String prefix = categories.get(0).prefix;
            // The delete comes before the insert so the new categories are not removed along with
            // the old ones.
            deleteCategoriesByPrefix(prefix);
            insertCategories(categories);
        }
    }

    public abstract void deleteCategoriesByPrefix(String prefix);

    public abstract void insertCategories(List<CategoryWrapper> categories);

    /**
     * Public api for receiving products for specific namespace
     *
     * @param namespace current namespace for delivering data
     * @return the source of the {@link List} of {@link Product}
     */
    public abstract Maybe observeProducts(String namespace);

    public final class CategoryDao extends RepositoryBase implements KeyedRepository {


        public CategoryDao(NamespaceProvider provider) {
            super(provider);
        }

        @Override
        public final Maybe<List<CategoryInfo>> get() {
            // The namespace is read when get() is called, not when the Maybe is subscribed.
            String namespace = ((NamespaceProvider) provider).getNamespace();
            return observeCategories(namespace);
        }

        @Override
        public final Completable save(Object obj) {
            List list = (List) obj;
            // Inside the action, ResultMapper kind 0 wraps each CategoryInfo with the namespace
            // read from this CategoryDao's provider at mapping time. refreshCategories then
            // replaces the rows for that prefix.
            return Completable.fromAction(() -> refreshCategories(
                    (List<CategoryWrapper>) list.stream().map(new ResultMapper(0, this)).collect(Collectors.toList())));
        }
    }

    public final class ProductDao extends RepositoryBase implements KeyedRepository {

        public ProductDao(NamespaceProvider provider) {
            super(provider);
        }

        @Override
        public final Completable save(Object obj) {
            List list = (List) obj;
            return Completable.fromAction(() -> {
                // Read at subscription, so the namespace in force then is used, not the one at the
                // save() call.
                String namespace = ((NamespaceProvider) provider).getNamespace();
                List<ProductWrapper> products = new ArrayList<>();
                for (Object product : list) {
                    products.add(new ProductWrapper(namespace, (Product) product));
                }
                // With an empty product list refreshProducts deletes nothing either.
                refreshProducts(products);
            });
        }

        @Override
        public final Completable delete() {
            // Clears the products whose prefix equals the current namespace, read at subscription.
            return Completable.fromAction(() -> deleteProductsByPrefix(((NamespaceProvider) provider).getNamespace()));
        }

        @Override
        public final Maybe<List<Product>> get() {
            String namespace  = ((NamespaceProvider) provider).getNamespace();
            return observeProducts(namespace);
        }
    }

}
