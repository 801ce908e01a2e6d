/*
 * Persists card bindings in shared preferences as one string set under "BINDINGS". Every change
 * loads the whole list with loadBindings, edits it in memory and writes it all back with
 * replaceBindings, so each write is a read-modify-write of the full set. The work is wrapped in
 * RxJava Maybe and Completable sources and runs only when subscribed. Because the stored form is a
 * set, order is not kept, and two bindings that map to the same string are stored once.
 */
package app.model.filter;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talnedor.auto.model.object.payment.CardBinding;

import app.di2.ItemMapper;
import app.di2.KeyExtractor;

import data.repository.KeyedRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;



import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stores card bindings as a string set in shared preferences.
 */
public final class CardBindingStore implements KeyedRepository {
    public static final Gson gson = new Gson();
    /** The same Gson, under the name the key mappers use. */
    public static final Gson serializer = gson;
    public final SharedPreferences prefs;

    public CardBindingStore(SharedPreferences preferences) { prefs = preferences; }

    @Override public Maybe<List<CardBinding>> get() {
        return Maybe.fromCallable(() -> loadBindings());
    }

    @Override public Completable deleteById(final Object id) {
        // The id is cast when deleteById is called, so a non-String id throws there rather than
        // inside the Completable.
        final String bindingId = (String) id;
        return Completable.fromAction(() -> {
            List<CardBinding> cards = loadBindings();

            CardBinding toRemove = null;
            // Only the first binding with a matching id is removed; when none matches, nothing is
            // written back.
            for (final CardBinding item : cards) {
                if (item.getId().equals(bindingId)) {
                    toRemove = item;
                    break;
                }
            }
            if (toRemove != null) {
                cards.remove(toRemove);
                replaceBindings(cards);
            }
        });
    }

    @Override public Completable save(final Object card) {
        final List<CardBinding> cards = (List<CardBinding>) card;
        return Completable.fromAction(() -> {
            List<CardBinding> list = loadBindings();
            list.addAll(cards);

            replaceBindings(list);
        });
    }

    @Override public Completable insert(final Object card) {
        final CardBinding binding = (CardBinding) card;
        return Completable.fromAction(() -> {
            List<CardBinding> list = loadBindings();
            list.add(binding);

            replaceBindings(list);
        });
    }

    @Override public Completable delete() {
        // clear() empties the whole preferences file, not just the "BINDINGS" key, so anything
        // else stored in it is removed too.
        return Completable.fromAction(() -> prefs.edit().clear().apply());
    }

    public final List<CardBinding> loadBindings() {
        Set<String> objects = prefs.getStringSet("BINDINGS", new HashSet<>());
        return (List) objects.stream()
                .map(new ItemMapper(6))
                .collect(Collectors.toList());
    }


    public final void replaceBindings(final List<CardBinding> list) {
        Set<String> prefsSet = (Set) list.stream().map(new KeyExtractor(6)).collect(Collectors.toSet());
        prefs.edit()
                .putStringSet("BINDINGS", prefsSet)
                .apply();
    }
}
