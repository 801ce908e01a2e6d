package analytics2;

/**
 * Named timers; each method takes the timer's name as its key.
 */
public interface TimeTracker
{
    void startTimer(String timerName);
    void stopTimer(String timerName);
    double getElapsedSeconds(String timerName);
    boolean isRunning(String timerName);
    void pauseTimer(String timerName);
    void resumeTimer(String timerName);
    void resetTimer(String timerName);

    /** The same as stopTimer. */
    default void stop(String timerName) {
        stopTimer(timerName);
    }

    /** The same as getElapsedSeconds: the seconds of the last stop. */
    default double getSeconds(String timerName) {
        return getElapsedSeconds(timerName);
    }

    /** reset, clear and remove are resetTimer: they drop the stopped total once it was read. */
    default void reset(String timerName) {
        resetTimer(timerName);
    }

    default void clear(String timerName) {
        resetTimer(timerName);
    }

    default void remove(String timerName) {
        resetTimer(timerName);
    }
}
