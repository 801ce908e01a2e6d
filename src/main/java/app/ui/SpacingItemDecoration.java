/*
 * Adds a fixed top gap above every RecyclerView item except the first, so items in a non-grid list
 * are spaced without extra space above the list. Grid layouts get no offset.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    public final RecyclerView recyclerView;
    public final int spacing;

    @Override
    public void getItemOffsets(@NonNull final Rect outRect,
                  @NonNull final View view,
                  @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        // The layout manager is read from the stored recyclerView, not from parent. Position 0
        // gets no gap, while a view with no adapter position (-1) still gets one.
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)
            && parent.getAdapter() != null && parent.getChildAdapterPosition(view) != 0) {
            outRect.top = spacing;
        }
    }

    public SpacingItemDecoration(@NonNull final RecyclerView recyclerView, final int spacing) {
        this.recyclerView = recyclerView;
        this.spacing = spacing;
    }
}
