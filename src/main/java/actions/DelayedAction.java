/*
 * Runs one deferred step on a MainFragment: it places the bottom bar one bar-height below its
 * resting spot, makes it visible, and animates it back up over 300 ms with the fragment's
 * interpolator.
 */
package actions;

import android.view.View;

import com.talnedor.auto.view.main.MainAnimationListener;
import com.talnedor.auto.view.main.MainFragment;

/**
 * The app's merged Runnable lambdas placed in this package (R8); kind picks the body. Kind 2
 * (MainFragment, posted on the bottom navigation): the first entrance slides the bar up from
 * below the screen edge, reported to MainAnimationListener.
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
        // A null binding means there is no view to animate, so a run posted earlier returns
        // without effect.
        if (fragment.binding == null) return;
        View bar = fragment.binding.bottomNav;
        // The offset equals the bar's height, so a 56 px bar starts at 56 and slides to 0; a bar
        // not yet laid out has height 0 and simply appears.
        bar.setTranslationY(bar.getHeight());
        bar.setVisibility(View.VISIBLE);
        // When the bar is in place, MainAnimationListener may open the order-rate sheet or the
        // promo banner popup.
        bar.animate().translationY(0f).setDuration(300L).setInterpolator(fragment.interpolator)
                .setListener(new MainAnimationListener(fragment)).start();
    }
}
