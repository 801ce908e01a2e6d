/*
 * Abstract binding for the venues screen: a frame layout, an image view and an included
 * PagerBinding, with a VenuesViewModel item variable set by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.venues.VenuesViewModel;

public abstract class FrameImageBinding extends ViewDataBinding {
  public FrameImageBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageView imageView, PagerBinding venuesLayout) {
    // Reserves two observable slots for the subclass.
    super(_bindingComponent, _root, 2);
    this.frameLayout = frameLayout;
    // mapContainer is the same FrameLayout as frameLayout, and contentBinding below is the same
    // PagerBinding as venuesLayout. Either name reaches the same object.
    this.mapContainer = this.frameLayout;
    this.imageView = imageView;
    this.venuesLayout = venuesLayout;
    this.contentBinding = this.venuesLayout;
  }

  public final static int NO_ID = 0;
  public final FrameLayout frameLayout;
  public final FrameLayout mapContainer;
  public VenuesViewModel item;
  public final ImageView imageView;
  public final PagerBinding venuesLayout;
  public final PagerBinding contentBinding;

  public abstract void setItem(VenuesViewModel item);

    public static FrameImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venues_fragment, root, attachToRoot, null);
    }

    public static FrameImageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venues_fragment, null, false, null);
    }

    public static FrameImageBinding bind(View view) {
        // Returns the binding for an already inflated venues_fragment view, cast to this type.
        return (FrameImageBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venues_fragment);
    }
}
