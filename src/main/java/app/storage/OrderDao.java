/*
 * Adapts an order store to KeyedRepository. get returns observeOrders, and update converts its
 * argument into a list of mapped elements and passes it to insertOrders.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.mapper.MapperFunction;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.order.Order;
import data.repository.KeyedRepository;

import java.util.List;
import java.util.stream.Collectors;

public abstract class OrderDao implements KeyedRepository<Order, String> {
    public abstract Completable insertOrders(List orders);

    public abstract Maybe<List<Order>> observeOrders();

    @Override // data.repository.KeyedRepository
    public final Maybe<List<Order>> get() {
        return observeOrders();
    }

    @Override // data.repository.KeyedRepository
    public final Completable update(CompanyChoiceInfo info) {
        // info is cast to List, so an argument that is not a list throws ClassCastException. Each
        // element passes through MapperFunction(3) in order.
        return insertOrders((List) ((List) info).stream().map(new MapperFunction(3)).collect(Collectors.toList()));
    }
}
