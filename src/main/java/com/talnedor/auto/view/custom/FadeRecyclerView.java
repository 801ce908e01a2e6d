/*
 * Adds a vertical fading edge, sized by the `fade_size` dimension, to a RecyclerView. The
 * padding-offset overrides move the fades out to the view's outer bounds, so they cover the
 * padding area and not just the content inset.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.rubeacon.kofekult.R;

import app.common.AppUtils;

public class FadeRecyclerView extends RecyclerView {

    public FadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(
                getResources().getDimensionPixelSize(R.dimen.fade_size)
        );
    }

    @Override
    public final boolean isInEditMode() {
        return super.isInEditMode();
    }

    @Override
    public int getTopPaddingOffset() {
        // A negative top offset and a positive bottom offset widen the fade region by the padding
        // on each side. This only takes effect because isPaddingOffsetRequired returns true.
        return -getPaddingTop();
    }

    @Override
    public int getBottomPaddingOffset() {
        return getPaddingBottom();
    }

    @Override
    public final boolean isPaddingOffsetRequired() {
        return true;
    }
}
