/*
 * Builds the retry schedule for RxJava's retryWhen. Each upstream error is paired with the next
 * attempt number from 1 to 3, and each attempt becomes a timer that triggers the next
 * subscription.
 */
package com.huawei.agconnect.common.api;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Retry handler for a failed request (kind 12, the wallet balance reload): up to three more tries,
 * waiting 3, 12 and 27 seconds, then the request gives up.
 */
public final class StreamHandler implements Function<Flowable<Throwable>, Flowable<Long>> {
    public final int kind;
    public final Object target;

    public StreamHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Flowable<Long> apply(Flowable<Throwable> errors) {
        // The delay is attempt × 3 × attempt seconds: 1 gives 3 s, 2 gives 12 s, 3 gives 27 s. A
        // fourth error finds no attempt number left to pair with.
        return errors.zipWith(Flowable.range(1, 3), (error, attempt) -> attempt)
                .flatMap(attempt -> Flowable.timer(attempt * 3L * attempt, TimeUnit.SECONDS));
    }
}
