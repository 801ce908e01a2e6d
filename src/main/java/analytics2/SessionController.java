/*
 * Event and error reporting, plus calls to resume and pause a session.
 */
package analytics2;

public interface SessionController extends EventReporter, ErrorReporter
{
    void resumeSession();
    void pauseSession();
}
