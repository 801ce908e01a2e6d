// Stand-in for Yandex MapKit, which no registry serves: suggestions for typed text, from the stand-in's address list.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;

import java.util.List;

public class SuggestSession {
    public interface SuggestListener {
        void onResponse(List<SuggestItem> items);

        void onError(Error error);
    }

    private int request;

    /**
     * The window and options are ignored, so any matching address is suggested.
     */
    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        // A newer request replaces the one still waiting, as in MapKit.
        final int thisRequest = ++request;
        final List<SuggestItem> items = AddressBook.suggest(text);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (thisRequest == request) listener.onResponse(items);
        });
    }

    public void reset() {
        request++;
    }
}
