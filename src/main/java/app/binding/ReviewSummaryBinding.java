/*
 * Abstract binding for a venue selection bottom sheet with a title, a RecyclerView, a material
 * button and two value texts. It is bound to an observable loading flag and to a VenueViewModel
 * stored as reviewSummary. Subclasses implement both setters, and the static methods inflate or
 * bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.venue2.VenueViewModel;

public abstract class ReviewSummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final MaterialButton button;
  public final RecyclerView listView;
  public final TextView firstValueView;
  public final TextView secondValueView;
  public final TextView titleView;
  public ObservableBoolean loading;
  public VenueViewModel reviewSummary;
  
  /**
   * Callers pass the views in the parameter order title, list, button, first value, second value,
   * which differs from the field declaration order.
   */
  public ReviewSummaryBinding(Object _bindingComponent, View _root,
      TextView titleView, RecyclerView listView, MaterialButton button, TextView firstValueView,
      TextView secondValueView) {
    // Two observable local fields are registered with the base class.
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.listView = listView;
    this.button = button;
    this.firstValueView = firstValueView;
    this.secondValueView = secondValueView;
  }

  public abstract void setLoading(ObservableBoolean loading);

  public abstract void setReviewSummary(VenueViewModel reviewSummary);

    public static ReviewSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_selection_bottom_sheet, root, attachToRoot, null);
    }

    public static ReviewSummaryBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_selection_bottom_sheet, null, false, null);
    }

    /**
     * The view must come from the bottom sheet layout for the cast to succeed.
     */
    public static ReviewSummaryBinding bind(View view) {
        return (ReviewSummaryBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_selection_bottom_sheet);
    }
}
