/*
 * Fades in MainFragment's page container when run: the container starts transparent, becomes
 * visible, and animates to full opacity over 300 ms with the fragment's interpolator.
 */
package bootstrap;

import com.talnedor.auto.view.main.MainFragment;

/**
 * The app's merged Runnable lambdas placed in this package (R8); kind picks the body. Kind 6
 * (MainFragment, posted on the page container): the first entrance fades the pages in.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainFragment fragment = (MainFragment) this.target;
        // The view may be gone by the time the post runs; a null binding makes the call a no-op.
        if (fragment.binding == null) return;
        android.view.View container = fragment.binding.container;
        // Alpha is set to zero before the container becomes visible, so its first frame is not
        // drawn opaque.
        container.setAlpha(0f);
        container.setVisibility(android.view.View.VISIBLE);
        container.animate().alpha(1f).setDuration(300L).setInterpolator(fragment.interpolator).start();
    }
}
