package app.di2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.talnedor.auto.model.object.address.Zone;
import data.cache.ListRepository;
import inject.Provider;
import json.GsonWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Picks what to build from caseIndex: 0 gives a ListRepository, and any other index gives a
 * GsonWrapper. Payload must be the module type that the chosen case casts to.
 */
public final class SwitchProvider2 implements Provider {
    public final int caseIndex;
    public final Object payload;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                ((RepositoryModule) payload).getClass();
                // Each call builds a new repository that starts with an empty, mutable item list.
                ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder();
                listBuilder.items = new ArrayList<>();
                listBuilder.idFunction = new ValueMapper(0);
                return new ListRepository(listBuilder);
            }
            default: {
                ProviderModule pm = (ProviderModule) payload;
                // Null check only. A null ProviderModule throws before any Gson setup runs.
                pm.getClass();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.b();
                gsonBuilder.k = true;
                // Registers the zone deserializer with the builder
                Zone.ZoneDeserializer deserializer = new Zone.ZoneDeserializer();
                // The deserializer goes into this map only if it implements com.google.gson.e.
                // Otherwise this step is skipped silently.
                if (deserializer instanceof com.google.gson.e) {
                    gsonBuilder.d.put(Zone.class, (com.google.gson.e) deserializer);
                }
                ArrayList factories = gsonBuilder.e;
                // This factory is added for Zone unconditionally, whichever of the two type checks
                // pass.
                factories.add(TreeTypeAdapter.a(TypeToken.get((Type) Zone.class), deserializer));
                // A second, stream-based factory is added only when the deserializer is also a
                // TypeAdapter.
                if ((Object) deserializer instanceof TypeAdapter) {
                    factories.add(TypeAdapters.newFactory(TypeToken.get((Type) Zone.class), (TypeAdapter) (Object) deserializer));
                }
                // Runs only after all Zone registrations, so the Gson built here includes them.
                Gson gson = gsonBuilder.a();
                return new GsonWrapper(gson);
            }
        }
    }

    public SwitchProvider2(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }
}
