/*
 * Binds promobanner_popup_dialog: a ViewPager2 and a title text, bound to a banner view model. The
 * factories return the runtime's binding for that layout, which implements setPagerItems.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ui.banner.viewmodel.BaseBannerViewModel;

public abstract class PagerItemsBinding extends ViewDataBinding {
  public BaseBannerViewModel pagerItems;

  public final TextView titleView;

  public final ViewPager2 pager;

  /**
   * The constructor takes the pager before the title, the reverse of the field order.
   */
  public PagerItemsBinding(final Object _bindingComponent, final View _root,
      final ViewPager2 pager, final TextView titleView) {
    // One observable local field is tracked by the base binding.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.pager = pager;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setPagerItems(BaseBannerViewModel pagerItems);

    public static PagerItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the dialog view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_popup_dialog, root, attachToRoot, null);
    }

    public static PagerItemsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_popup_dialog, null, false, null);
    }

    public static PagerItemsBinding bind(View view) {
        return (PagerItemsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promobanner_popup_dialog);
    }
}
