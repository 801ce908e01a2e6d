/*
 * List-valued cache that identifies items by the key idExtractor gives them. upsert and upsertAll
 * replace the first item with a matching key or append, and removeById drops the first match. Each
 * write publishes the new list through the inherited subject and then returns the
 * KeyedRepository's Completable, or a completed one when no store is set.
 */
package data.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import app.serial.ValueExtractor;

import app.checkout.CollectionSupplier;
import app.checkout.EmptyStateSupplier;

import io.reactivex.Observable;

import app.bootstrap.SetupDispatcher;

import app.di2.FieldExtractor;
import app.di2.ItemMapper;

import data.repository.KeyedRepository;

import io.reactivex.Completable;

import io.reactivex.Maybe;

import io.reactivex.subjects.BehaviorSubject;

public final class ListRepository<T, ID> extends BaseRepository<List<T>> {
    /**
     * Items whose key is null never match anything, so upserting them always appends.
     */
    public final Function<T, ID> idExtractor;

    public static final class ListBuilder<T, ID> extends BaseRepository.Builder<List<T>> {
        public Function<T, ID> idExtractor;

        /**
         * Seeds from a KeyedRepository with the same blocking read as the base Builder.
         */
        public final void initWith(KeyedRepository keyedRepository) {
            this.store = keyedRepository;
            this.defaultValue = (List<T>) keyedRepository.get().blockingGet();
        }
    }

    public ListRepository(ListBuilder<T, ID> listBuilder) {
        super(listBuilder);
        this.idExtractor = listBuilder.idExtractor;
    }

    /**
     * Linear scan that returns the first match, skipping null items. For example, keys [a, b, a]
     * with id a give 0; a null list or no match gives -1.
     */
    public final int indexOf(Object id, List list) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                ID itemId = this.idExtractor.apply((T) list.get(i));
                if (itemId != null && itemId.equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final Observable observe() {
        BehaviorSubject<Optional<List<T>>> liveDataSource = this.state;
        // Because the subject is a BehaviorSubject, each subscriber first receives the current
        // list and then every later write.
        return liveDataSource.map(new SetupDispatcher(6));
    }

    public final synchronized Completable removeById(ID id) {
        List<T> list;
        int indexOf;
        list = (List) getOptional().map(new ItemMapper(11)).orElseGet(ArrayList::new);
        indexOf = indexOf(id, list);
        // When the id is absent nothing is published and the store is not called, so no change
        // notification follows.
        if (indexOf >= 0) {
            list.remove(indexOf);
            setValue(list);
            if (this.store == null) {
                return Completable.complete();
            }
        } else {
            return Completable.complete();
        }
        // The store delete runs only when the item was found in memory.
        return ((KeyedRepository) this.store).deleteById(id);
    }

    public final List<T> getItems() {
        return (List) getOptional().orElseGet(new CollectionSupplier(1));
    }

    public final synchronized Completable upsert(T item) {
        // Example: keys [1, 2] and an item with key 2 give index 1, which is replaced; key 3 is
        // appended, giving three items.
        List<T> list = (List) getOptional().map(new ValueExtractor(8)).orElseGet(new CollectionSupplier(1));
        int indexOf = indexOf(this.idExtractor.apply(item), list);
        if (indexOf >= 0) {
            list.set(indexOf, item);
        } else {
            list.add(item);
        }
        // Published before the store call, so observers see the change even if saving fails.
        setValue(list);
        if (this.store == null) {
            return Completable.complete();
        }
        // Only the single item is sent to the store, not the whole list.
        return ((KeyedRepository) this.store).insert(item);
    }

    public final synchronized Completable upsertAll(List<T> list) {
        // Each incoming item is matched against the list as it grows. With input keys [5, 5] and
        // no 5 present, the first is appended and the second then replaces it.
        List<T> current = (List) getOptional().map(new FieldExtractor(5)).orElseGet(new EmptyStateSupplier(1));
        for (T item : list) {
            int indexOf = indexOf(this.idExtractor.apply(item), current);
            if (indexOf >= 0) {
                current.set(indexOf, item);
            } else {
                current.add(item);
            }
        }
        setValue(current);
        if (this.store == null) {
            return Completable.complete();
        }
        // The store receives the incoming list, not the merged one that was just published.
        return ((KeyedRepository) this.store).save(list);
    }

    // The same operations under the names the repositories' users call them by.

    public final List<T> getAll() {
        return getItems();
    }

    public final Completable putAll(List<T> list) {
        return upsertAll(list);
    }

    public final Observable observeItems() {
        return observe();
    }
}
