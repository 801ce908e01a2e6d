// Stand-in for Yandex MapKit, which no registry serves: a running search; its listener is told once, on the main
// thread, unless the session is cancelled first.
package com.yandex.mapkit.search;

import com.yandex.runtime.Error;

public class Session {
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Error error);
    }

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
