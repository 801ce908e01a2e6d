/*
 * Tracks an animator while it runs. Start adds it to the transition's m list, and end removes it
 * from both that list and the running-animators map passed in. As a result, both collections hold
 * only animators that have started and not yet ended.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

import collection.CompactMap;

public final class RunningAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;

    public final CompactMap runningAnimators;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.runningAnimators.remove(animator);
        this.transition.m.remove(animator);
    }

    public RunningAnimatorListener(Transition transition, CompactMap runningAnimators) {
        this.transition = transition;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.transition.m.add(animator);
    }
}
