/*
 * Declares the menu list callbacks for category cards, tabs, category back navigation and
 * scrolling, on top of ProductCardListener's product card callbacks.
 */
package app.analytics.menu;

import app.analytics.productcard.ProductCardListener;

public interface MenuListAnalytics extends ProductCardListener {
    void onCategoryCardClicked(String id, String title);

    void onCategoryTabClicked(String id, String title);

    void onCategoryBackClicked(String id, String title);

    void onMenuScrolled(int firstVisibleItemPosition, String id, int size, String title);
}
