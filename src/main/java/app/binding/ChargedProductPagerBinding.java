/*
 * Binds the product info card: a scroll view, a list, a pager with its tab strip and host, a card
 * and several text views, with a product and a cart item as bound variables. titleView, noteView,
 * priceView, quantityView and weightView are second names for the view stored just before each of
 * them, so writing through either name changes the same widget. The inflate and bind factories
 * obtain the binding for product_info_card from the runtime, and setProduct and setChargedState
 * are implemented there.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.NestedScrollableHost;

import cart.CartItem;

public abstract class ChargedProductPagerBinding extends ViewDataBinding {
  public ChargedProduct product;

  public CartItem chargedState;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleView;
  public final TextView titleView;

  public final TextView note;
  public final TextView noteView;

  public final TextView priceText;
  public final TextView priceView;

  public final ViewPager2 pager;

  public final TextView quantityText;
  public final TextView quantityView;

  public final MaterialCardView cardView;

  public final RecyclerView itemList;

  public final NestedScrollableHost pagerHost;

  public final TextView weightField;
  public final TextView weightView;

  public final TextView totalText;

  public final TextView volumeText;

  public final NestedScrollView scrollView;

  public final TabLayout tabs;

  /**
   * Arguments are matched by position, and most of them are TextViews, so passing two in swapped
   * order still compiles but wires the wrong widgets. Each argument goes to the field of the same
   * name.
   */
  public ChargedProductPagerBinding(final Object _bindingComponent, final View _root,
      final NestedScrollView scrollView, final RecyclerView itemList,
      final NestedScrollableHost pagerHost, final ViewPager2 pager,
      final TabLayout tabs, final TextView subtitleView,
      final MaterialCardView cardView, final TextView note,
      final ConstraintLayout contentLayout, final TextView priceText,
      final TextView quantityText, final TextView weightField,
      final TextView totalText, final TextView volumeText) {
    // The 2 is the number of observable local fields the base binding tracks.
    super(_bindingComponent, _root, 2);
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    // titleView is not a separate widget: it is the subtitle TextView, so text set through one
    // name shows through the other.
    this.titleView = this.subtitleView;
    this.note = note;
    this.noteView = this.note;
    this.priceText = priceText;
    this.priceView = this.priceText;
    this.pager = pager;
    this.quantityText = quantityText;
    this.quantityView = this.quantityText;
    this.cardView = cardView;
    this.itemList = itemList;
    this.pagerHost = pagerHost;
    this.weightField = weightField;
    this.weightView = this.weightField;
    this.totalText = totalText;
    this.volumeText = volumeText;
    this.scrollView = scrollView;
    this.tabs = tabs;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setProduct(ChargedProduct product);
  public abstract void setChargedState(CartItem chargedState);

    public static ChargedProductPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root or root only lends
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_info_card, root, attachToRoot, null);
    }

    public static ChargedProductPagerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_info_card, null, false, null);
    }

    public static ChargedProductPagerBinding bind(View view) {
        // Wraps an already inflated product_info_card view instead of inflating a new one.
        return (ChargedProductPagerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_info_card);
    }
}
