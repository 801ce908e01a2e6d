/*
 * Converts 3 dp to pixels on every offset query and sets only the left inset. A view whose adapter
 * position is -1 also gets the gap, because position 0 is the only exemption.
 */
package menuitems;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

// every tag except the first gets a gap on its left

public final class ProductBoxItemSpacingDecoration extends RecyclerView.ItemDecoration {

	@Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		int spaceDp = 3;
		int spacePx = AppUtils.dpToPx((float) spaceDp);
		int position = parent.getChildAdapterPosition(view);
		if(position == 0) {
			outRect.left = 0;
		} else {
			outRect.left = spacePx;
		}
	}
}
