/*
 * Tab listener that draws each tab's background as a dot. The newly selected tab gets selected_dot
 * tinted selectedColor, and the tab it replaces gets default_dot tinted defaultColor. Each change
 * requests its drawable from DrawableLoader with the tab layout's context.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.rubeacon.kofekult.R;

import drawable.DrawableLoader;

public final class DotTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final int defaultColor;
    public final int selectedColor;
    public final TabLayout tabLayout;

    public DotTabSelectedListener(TabLayout tabLayout, int selectedColor, int defaultColor) {
        this.tabLayout = tabLayout;
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    // Selected tab gets the tinted selected dot.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Drawable drawable = DrawableLoader.getDrawable(tabLayout.getContext(), R.drawable.selected_dot);
        // If the drawable is null, the tab keeps its current background.
        if (drawable != null) {
            drawable.setTint(selectedColor);
            tab.view.setBackground(drawable);
        }
    }

    // Unselected tab gets the tinted default dot.
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Drawable drawable = DrawableLoader.getDrawable(tabLayout.getContext(), R.drawable.default_dot);
        if (drawable != null) {
            drawable.setTint(defaultColor);
            tab.view.setBackground(drawable);
        }
    }

    /**
     * A reselected tab already shows the selected dot, so nothing changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
