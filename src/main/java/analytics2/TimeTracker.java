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
}
