/*
 * Abstract binding for a promo code item: a key text and a status text, with a PromoCodeHost and a
 * PromoCode variable assigned by subclass setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.promo.PromoCode;

import promocode.PromoCodeHost;

public abstract class PromoCodeBinding extends ViewDataBinding {
  public PromoCodeBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2) {
    // Reserves one observable slot. textView1 becomes the key text and textView2 the status text.
    super(_bindingComponent, _root, 1);
    this.keyText = textView1;
    this.statusText = textView2;
  }

  public final TextView keyText;
  public final TextView statusText;
  public PromoCodeHost promo;
  public PromoCode promoCode;

  public abstract void setPromo(PromoCodeHost promo);

  public abstract void setPromoCode(PromoCode promoCode);

    public static PromoCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promo_code_item, root, attachToRoot, null);
    }

    public static PromoCodeBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promo_code_item, null, false, null);
    }

    public static PromoCodeBinding bind(View view) {
        // Returns the binding for an already inflated promo_code_item view, cast to this type.
        return (PromoCodeBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promo_code_item);
    }
}
