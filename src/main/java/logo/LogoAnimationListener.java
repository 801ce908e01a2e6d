/*
 * Animator listener that asks the LogoFragment it was given to open the next screen once an
 * animation ends.
 */
package logo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LogoAnimationListener extends AnimatorListenerAdapter {
    public final LogoFragment logoFragment;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int i = LogoFragment.DEFAULT_STATE;
        logoFragment.openMainScreen();
    }

    public LogoAnimationListener(LogoFragment logoFragment) {
        super();
        this.logoFragment = logoFragment;
    }
}
