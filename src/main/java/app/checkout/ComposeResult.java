package app.checkout;

import functions.ActionCallback;
import functions.ConsumerCallback;
import reactive.DeliveryTypeInfo;

import java.util.List;

public final class ComposeResult implements ConsumerCallback, ActionCallback {
    public final NewsSource state;

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Stores the list both in order and by id, merged into one completion.
        return DeliveryTypeInfo.merge(this.state.newsList.put(list), this.state.newsById.putAll(list));
    }

    @Override
    public final void run() {
        // Does nothing beyond a null check on state.
        this.state.getClass();
    }

    public ComposeResult(NewsSource newsSource) {
        this.state = newsSource;
    }
}
