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
   * pager comes before titleView, the reverse of the field order.
   */
  public PagerItemsBinding(final Object _bindingComponent, final View _root,
      final ViewPager2 pager, final TextView titleView) {
    // One observer slot, index 0.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.pager = pager;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setPagerItems(BaseBannerViewModel pagerItems);
}
