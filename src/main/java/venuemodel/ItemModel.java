/*
 * Prepares the venue sheet's data. loadContent copies the place held by the PlacePresenter into
 * venue, then builds the two list adapters from the place's schedule and pictures. The subclasses
 * only fix the tracker's type, so all of the loading lives here.
 */
package venuemodel;

import app.analytics.venue2.VenueDialogListener;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;
import app.ui.list.VenuePicAdapter;
import app.ui.list.WorkingHoursAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The venue sheet's view model: the place its PlacePresenter holds, the place's working hours and
 * pictures, and the tracker of the screen that opened the sheet.
 */
public abstract class ItemModel extends BaseColorViewModel {
    public final PlacePresenter placePresenter;
    public final VenueDialogListener tracker;
    public Place venue;
    /** The working hours, one line a row. */
    public WorkingHoursAdapter headerAdapter;
    /** The venue's pictures. */
    public VenuePicAdapter pagerAdapter;

    /**
     * The presenter goes to the superclass and is also kept here, because loadContent reads its
     * place. The tracker is only stored.
     */
    public ItemModel(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, VenueDialogListener tracker) {
        super(placePresenter, colorModel, formatter);
        this.placePresenter = placePresenter;
        this.tracker = tracker;
    }

    @Override
    public void loadContent() {
        venue = placePresenter.place;
        headerAdapter = new WorkingHoursAdapter(this);
        // A null place or a null list becomes an empty list, so both adapters always receive a
        // non-null list. Each call builds new adapters, so anything still holding the previous
        // ones keeps the old rows.
        List<String> hours = venue != null ? venue.getScheduleList() : null;
        headerAdapter.setItems(hours != null ? hours : new ArrayList<>());
        pagerAdapter = new VenuePicAdapter(this);
        List<String> pictures = venue != null ? venue.getVenuePics() : null;
        pagerAdapter.submitList(pictures != null ? pictures : new ArrayList<>());
    }
}
