/*
 * Consumes Optionals and ignores kind. An empty value does nothing, and a present one goes to a
 * new PushTopicConsumer, so each emission that carries channels makes its own subscription call.
 */
package handlers;

import java.util.Optional;

import app.checkout.PushTopicConsumer;

import io.reactivex.functions.Consumer;

/**
 * The app's merged Consumer lambdas placed in this package (R8); kind picks the body. Kind 6
 * (MainActivity): each new company push channels value subscribes the device to the company topic.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Optional) value).ifPresent(new PushTopicConsumer());
    }
}
