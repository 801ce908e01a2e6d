package app.di2;

import java.util.ArrayList;
import java.util.Objects;

public final class RetrofitFactory2
implements kq.a_2 {
    public final kq.a_2<ls.h_2> callAdapterProvider;
    public final kq.a_2<gr.u.b_2> clientProvider;
    public final kq.a_2<ms.a_2> converterProvider;
    public final ProviderModule module;

    public RetrofitFactory2(ProviderModule providerModule, kq.a_2<gr.u.b_2> provider, kq.a_2<ms.a_2> provider2, kq.a_2<ls.h_2> provider3) {
        this.module = providerModule;
        this.clientProvider = provider;
        this.converterProvider = provider2;
        this.callAdapterProvider = provider3;
    }

    @Override
    public final Object get() {
        gr.u.b_2 clientBuilder = this.clientProvider.get();
        ms.a_2 converterFactory = this.converterProvider.get();
        ls.h_2 callAdapterFactory = this.callAdapterProvider.get();
        ks.c0_2.b_2 builder = new ks.c0_2.b_2();
        builder.b = new gr.u(clientBuilder);
        builder.a();
        ArrayList callAdapterFactories = builder.e_3;
        // A null factory throws NullPointerException with the message "factory == null". The call
        // adapter factory is always added before the converter factory.
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        ArrayList converterFactories = builder.d;
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return builder.b();
    }
}
