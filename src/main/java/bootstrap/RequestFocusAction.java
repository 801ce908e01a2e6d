/*
 * Asks the application to show the soft keyboard when run. kind is stored but does not change the
 * body, so every instance does the same.
 */
package bootstrap;

import com.talnedor.auto.view.main.AutoApplication;

/**
 * The app's merged Runnable lambdas that the build placed in this package (R8); kind picks the
 * body. Kind 2: posted 200 ms after a search field (company list, menu search) gains focus, it
 * shows the keyboard.
 */
public final class RequestFocusAction implements Runnable {
    public final int kind;

    public RequestFocusAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AutoApplication.showKeyboard();
    }
}
