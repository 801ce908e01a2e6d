package actions;

import android.view.View;

import com.talnedor.auto.view.main.MainFragment;

/**
 * The app's merged Runnable lambdas placed in this package (R8); kind picks the body. Kind 2
 * (MainFragment, posted on the bottom navigation): the first entrance slides the bar up from
 * below the screen edge.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainFragment fragment = (MainFragment) this.target;
        if (fragment.binding == null) return;
        View bar = fragment.binding.bottomNav;
        bar.setTranslationY(bar.getHeight());
        bar.setVisibility(View.VISIBLE);
        bar.animate().translationY(0f).setDuration(300L).setInterpolator(fragment.interpolator).start();
    }
}
