/*
 * Mutable holder of five flags describing a view's scroll state: whether it can scroll down, up,
 * left or right, and whether the user is scrolling now. equals and hashCode cover all five, so two
 * states match exactly when every flag agrees. The copy constructor gives a snapshot that later
 * setter calls on the source do not change, which is what lets an old and a new state be compared.
 */
package com.talnedor.auto.model.object;

import androidx.annotation.Nullable;

import java.util.Objects;

public class ViewScrollableState {
    private boolean isScrollableDown;
    private boolean isScrollableUp;
    private boolean isScrollableLeftwards;
    private boolean isScrollableRightwards;
    private boolean isUserScrollInProgress;

    public ViewScrollableState(boolean isScrollableDown, boolean isScrollableUp, boolean isScrollableLeftwards, boolean isScrollableRightwards, boolean isUserScrollInProgress) {
        this.isScrollableDown = isScrollableDown;
        this.isScrollableUp = isScrollableUp;
        this.isScrollableLeftwards = isScrollableLeftwards;
        this.isScrollableRightwards = isScrollableRightwards;
        this.isUserScrollInProgress = isUserScrollInProgress;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ViewScrollableState that = (ViewScrollableState) obj;
        return isScrollableDown == that.isScrollableDown
                && isScrollableUp == that.isScrollableUp
                && isScrollableLeftwards == that.isScrollableLeftwards
                && isScrollableRightwards == that.isScrollableRightwards
                && isUserScrollInProgress == that.isUserScrollInProgress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isScrollableDown, isScrollableUp, isScrollableLeftwards, isScrollableRightwards, isUserScrollInProgress);
    }

    /**
     * Copies every flag by value, so the copy and the source change independently afterwards.
     */
    public ViewScrollableState(ViewScrollableState model) {
        this.isScrollableDown = model.isScrollableDown;
        this.isScrollableUp = model.isScrollableUp;
        this.isScrollableLeftwards = model.isScrollableLeftwards;
        this.isScrollableRightwards = model.isScrollableRightwards;
        this.isUserScrollInProgress = model.isUserScrollInProgress;
    }

    public boolean isScrollableDown() {
        return isScrollableDown;
    }

    public boolean isScrollableLeftwards() {
        return isScrollableLeftwards;
    }

    public boolean isScrollableRightwards() {
        return isScrollableRightwards;
    }

    public boolean isScrollableUp() {
        return isScrollableUp;
    }

    public boolean isUserScrollInProgress() {
        return isUserScrollInProgress;
    }

    public void setScrollableDown(boolean scrollableDown) {
        isScrollableDown = scrollableDown;
    }

    public void setScrollableLeftwards(boolean scrollableLeftwards) {
        isScrollableLeftwards = scrollableLeftwards;
    }

    public void setScrollableRightwards(boolean scrollableRightwards) {
        isScrollableRightwards = scrollableRightwards;
    }

    public void setScrollableUp(boolean scrollableUp) {
        isScrollableUp = scrollableUp;
    }

    public void setUserScrollInProgress(boolean userScrollInProgress) {
        isUserScrollInProgress = userScrollInProgress;
    }
}
