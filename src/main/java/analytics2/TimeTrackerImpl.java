/*
 * Named stopwatches timed with SystemClock.elapsedRealtime. startTimes holds the start instant of
 * each running timer, and pauseStarts holds the milliseconds already elapsed at a pause.
 * totalSeconds keeps the result of the last stop until resetTimer drops it.
 */
package analytics2;

import android.os.SystemClock;

import java.util.HashMap;

public final class TimeTrackerImpl implements TimeTracker
{
    public final HashMap startTimes = new HashMap();
    public final HashMap totalSeconds = new HashMap();
    // Milliseconds already elapsed when the timer was paused
    public final HashMap pauseStarts = new HashMap();

    @Override
    public final void startTimer(String timerName)
    {
        startTimes.put(timerName, SystemClock.elapsedRealtime());
        // Restarting drops any old pause and total, so a stale pause cannot shift the new start.
        pauseStarts.remove(timerName);
        totalSeconds.remove(timerName);
    }

    @Override
    public final void stopTimer(String timerName)
    {
        // A paused timer is resumed first, which leaves the paused time out of the total. For
        // example, paused after 4000 ms and stopped 10 s later, the start becomes now minus 4000,
        // so the stored total is 4.0.
        if(((Long)pauseStarts.get(timerName)) != null) resumeTimer(timerName);
        Long startTime = ((Long) startTimes.get(timerName));
        long nowTime = SystemClock.elapsedRealtime();
        // Stopping a timer that was never started records 0 rather than keeping an older total.
        if(startTime == null) totalSeconds.put(timerName, 0D);
        else
        {
            totalSeconds.put(timerName, (nowTime - startTime) / 1000D);
            startTimes.remove(timerName);
        }
    }

    @Override
    public final double getElapsedSeconds(String timerName)
    {
        Double seconds = ((Double) totalSeconds.get(timerName));
        return (seconds != null)? seconds : 0D;
    }

    @Override
    public final boolean isRunning(String timerName)
    {
        // Also true while paused, because pauseTimer keeps the start entry.
        return startTimes.containsKey(timerName);
    }

    @Override
    public final void pauseTimer(String timerName)
    {
        Long startTime = ((Long) startTimes.get(timerName));
        long nowTime = SystemClock.elapsedRealtime();
        if(startTime != null) pauseStarts.put(timerName, (nowTime - startTime));
    }

    @Override
    public final void resumeTimer(String timerName)
    {
        Long pauseTime = ((Long) pauseStarts.get(timerName));
        long nowTime = SystemClock.elapsedRealtime();
        if(pauseTime != null)
        {
            // Shift the start so the time before the pause is kept
            startTimes.put(timerName, nowTime - pauseTime);
            pauseStarts.remove(timerName);
        }
    }

    @Override
    public final void resetTimer(String timerName)
    {
        // Clears only the stored total; a running or paused timer keeps going.
        totalSeconds.remove(timerName);
    }
}
