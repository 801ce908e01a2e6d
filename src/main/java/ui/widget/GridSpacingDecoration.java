/*
 * Spreads equal gaps around grid items: each row gets spacing at both outer edges and between
 * columns, the first row also gets a top gap, and every row gets a bottom gap.
 */
package ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divides a RecyclerView's contents by spacing (px) units.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration( int spacing, int spanCount )
    {
        this.spacing   = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets( final Rect outRect, final View view,
                         final RecyclerView parent, final RecyclerView.State state )
    {
        final int itemPosition = parent.getChildAdapterPosition( view );
        // Items without an adapter position, such as ones being removed, keep the default offsets.
        if( itemPosition < 0 ) {
            return;
        }
        // The column offsets split spacing so that neighbours add up to it; with spacing 12 and 3
        // columns, the left/right pairs are 12/4, 8/8 and 4/12. spanCount must be positive.
        final int spanIndex = itemPosition % spanCount;
        outRect.left = spacing - ( spanIndex * spacing / spanCount );
        outRect.right = ( spanIndex + 1 ) * spacing / spanCount;
        if( itemPosition < spanCount ) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
