/*
 * AppException whose message is always "hiAnalyticsUrl is empty".
 */
package app.exception;

//Hi分析网址为空
public final class AnalyticsUrlEmptyException extends AppException {
    public AnalyticsUrlEmptyException() {
        super("hiAnalyticsUrl is empty");
    }
}
