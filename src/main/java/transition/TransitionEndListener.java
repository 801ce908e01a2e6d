/*
 * When an animator ends, calls the transition's m() and then removes itself from that animator, so
 * an animator that is started again no longer calls back here.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final Transition transition;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transition.m();
        animator.removeListener(this);
    }

    public TransitionEndListener(Transition transition) {
        this.transition = transition;
    }
}
