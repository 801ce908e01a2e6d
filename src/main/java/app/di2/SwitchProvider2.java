package app.di2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnedor.auto.model.object.address.Zone;
import data.cache.ListRepository;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

/**
 * Picks what to build from caseIndex: 0 gives a ListRepository, and any other index gives a
 * GsonConverterFactory. Payload must be the module type that the chosen case casts to.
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
                listBuilder.defaultValue = new ArrayList<>();
                listBuilder.idExtractor = new ValueMapper(0);
                return new ListRepository(listBuilder);
            }
            default: {
                ProviderModule pm = (ProviderModule) payload;
                // Null check only. A null ProviderModule throws before any Gson setup runs.
                pm.getClass();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                gsonBuilder.enableComplexMapKeySerialization();
                // Registers the zone deserializer with the builder
                Zone.ZoneDeserializer deserializer = new Zone.ZoneDeserializer();
                gsonBuilder.registerTypeAdapter(Zone.class, deserializer);
                // Runs only after all Zone registrations, so the Gson built here includes them.
                Gson gson = gsonBuilder.create();
                return GsonConverterFactory.create(gson);
            }
        }
    }

    public SwitchProvider2(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }
}
