/*
 * Exception that carries its wrapped throwable and an optional alternative message in its own
 * fields, not through the superclass. The implicit no-argument super call means getMessage and
 * getCause, as inherited, return null; callers must use getThrowable and getAltMessage.
 */
package com.talnedor.auto.model.object;

public class SplashScreenException extends Exception {
    private String altMessage;
    private Throwable throwable;

    public SplashScreenException(Throwable throwable, String altMessage) {
        this.throwable = throwable;
        this.altMessage = altMessage;
    }

    /**
     * altMessage stays null until setAltMessage is called.
     */
    public SplashScreenException(Throwable throwable) {
        this.throwable = throwable;
    }

    public String getAltMessage() {
        return altMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setAltMessage(String altMessage) {
        this.altMessage = altMessage;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
