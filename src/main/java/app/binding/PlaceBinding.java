/*
 * Exposes the venue_bottom_sheet layout: name, address, phone, hours and rating texts, a
 * ViewPager2 for photos and a RecyclerView for reviews. It binds a Place and an ItemModel. A
 * subclass applies them through setPlace and setViewModel, and the static helpers inflate or bind
 * the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talnedor.auto.model.object.Place;

import venuemodel.ItemModel;

public abstract class PlaceBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView addressView;
    public final TextView hoursView;
    public final ViewPager2 photoPager;
    public Place place;
    public final TextView nameView;

    /**
     * Two arguments are renamed when stored: reviewsView becomes reviewList, and the remaining
     * arguments keep their names.
     */
    public PlaceBinding(Object bindingComponent, View root, TextView nameView, TextView addressView, TextView phoneView, TextView hoursView, ViewPager2 photoPager, RecyclerView reviewsView, TextView ratingView) {
        // Two observable slots are reserved for a subclass's change tracking.
        super(bindingComponent, root, 2);
        this.nameView = nameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.hoursView = hoursView;
        this.photoPager = photoPager;
        this.reviewList = reviewsView;
        this.ratingView = ratingView;
    }

    public abstract void setPlace(Place place);

    public abstract void setViewModel(ItemModel viewModel);

    /**
     * These fields are declared after the methods but are still assigned in the constructor;
     * viewModel is set only through setViewModel.
     */
    public final TextView phoneView;
    public ItemModel viewModel;
    public final TextView ratingView;
    public final RecyclerView reviewList;

    public static PlaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_bottom_sheet, root, attachToRoot, null);
    }

    public static PlaceBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_bottom_sheet, null, false, null);
    }

    public static PlaceBinding bind(View view) {
        return (PlaceBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_bottom_sheet);
    }
}
