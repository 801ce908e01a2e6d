/*
 * Wraps a view's WindowId. equals and hashCode delegate to that id, so two wrappers match exactly
 * when their ids are equal.
 */
package transition;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowIdImpl {
    public final WindowId windowId;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WindowIdWrapper &&
                ((WindowIdWrapper) obj).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }

    public WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }
}
