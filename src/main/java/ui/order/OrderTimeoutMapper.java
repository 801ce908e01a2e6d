package ui.order;

import io.reactivex.functions.Function;

/**
 * Turns the number of elapsed minutes into the number of minutes left.
 */
public final class OrderTimeoutMapper implements Function {

    public final int totalMinutes;

    public OrderTimeoutMapper(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    @Override
    public final Object apply(Object minutesPassed) {
        // Minutes left; goes negative once minutesPassed exceeds totalMinutes. Example: total 10,
        // passed 3 gives 7.
        long counter = totalMinutes - ((Long) minutesPassed);
        return counter;
    }

}
