package app.viewmodel2;

import analytics2.ErrorReporter;

import app.checkout.AppDataRepository;
import app.callback.MultiCallback;
import n9.l0_2;

import e7.m_2;
import e7.zzw;
import e9.c_2;

/**
 * Starts a push-token request in the constructor. Both handlers attached to the token task receive
 * this registrar.
 */
public final class PushTokenRegistrar {
    public final ErrorReporter errorReporter;
    public final AppDataRepository configStore;

    public PushTokenRegistrar(AppDataRepository configStore, ErrorReporter errorReporter) {
        this.configStore = configStore;
        this.errorReporter = errorReporter;

        Object key = ia.d_2.m;
        c_2 instance = c_2.b();
        instance.a();
        zzw token = ((ia.d_2) instance.d.a(ia.e.class)).getToken();

        MultiCallback callback = new MultiCallback(20, this);
        // getClass only forces a null check on the token task before the handlers are attached.
        token.getClass();
        m_2 executor = m_2.a;
        token.c(executor, callback);

        l0_2 taskHandler = new l0_2(15, this);
        token.s(taskHandler);
    }
}
