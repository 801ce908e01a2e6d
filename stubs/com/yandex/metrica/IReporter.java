// Stand-in for the Yandex Metrica (AppMetrica) SDK, which cannot run here: the reporter interface,
// with only the members the app calls.
package com.yandex.metrica;

import java.util.Map;

public interface IReporter {
    void reportEvent(String eventName);

    void reportEvent(String eventName, String jsonValue);

    void reportEvent(String eventName, Map<String, Object> attributes);

    void reportError(String message, Throwable error);

    void reportError(String identifier, String message);

    void reportError(String identifier, String message, Throwable error);

    void resumeSession();

    void pauseSession();
}
