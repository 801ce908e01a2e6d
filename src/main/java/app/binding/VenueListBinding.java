/*
 * Binds a venue panel to a loading flag and a VenueViewModel. The flag switches the button against
 * the first value view, and the view model supplies the colors. A tap on the button confirms the
 * selected venue. Dirty bits 1 (loading), 2 (view model) and 4 (full refresh) decide which of the
 * color, visibility and listener blocks executeBindings runs. selectIndex records the selection,
 * starts a venue update through the repository and keeps only the latest subscription on the view
 * model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;

import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer3;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.screen2.ActionRouter;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.venue2.VenueViewModel;
import app.viewmodel2.BaseColorViewModel;
import checkout.ActionCallback;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import listeners.ClickListener;

public final class VenueListBinding extends ReviewSummaryBinding implements ClickListener.IndexCallback {
    /**
     * Views that have an id but no binding expression; choiceRecyclerView is found by its id and
     * placed in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickCallback;
    public final FrameLayout containerLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.choiceRecyclerView, 5);
    }

    public VenueListBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: 0 container, 1 title, 2 second value, 3 first value, 4 button, 5 the recycler
        // view from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private VenueListBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[1], (RecyclerView) mapBindings[5], (MaterialButton) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2]);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.button.setTag((Object) null);
        this.firstValueView.setTag((Object) null);
        this.secondValueView.setTag((Object) null);
        this.containerLayout = (FrameLayout) mapBindings[0];
        this.containerLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLoading(ObservableBoolean observableBoolean) {
        // Observes the loading flag under local field id 0, so toggling it sets bit 1 through
        // onChangeLoading.
        updateRegistration(0, observableBoolean);
        this.loading = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void setReviewSummary(VenueViewModel venueViewModel) {
        // Local field id 1 routes the view model's notifications to onChangeReviewSummary; 172
        // matches setVariable.
        updateRegistration(1, venueViewModel);
        this.reviewSummary = venueViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        VenueViewModel venueViewModel = this.reviewSummary;
        if (venueViewModel != null) {
            // The venue is tracked and the ignored flag cleared only when a selection exists; the
            // update below starts either way with that value.
            Venue venue = (Venue) venueViewModel.venueListHolder.selected;
            if (venue != null) {
                String id = venue.getId();
                String title = venue.getTitle();
                venueViewModel.venueTracker.venueSelected(id, title);
                venueViewModel.venueSortOptions.venueIgnored = false;
            }
            ActionRouter actionRouter = venueViewModel.venueService;
            // The callback and the error consumer are built with the fixed codes 5 and 10 and
            // handed to RequestHelper.subscribe together with the update Completable.
            ActionCallback actionCallback = new ActionCallback(5, actionRouter);
            VenueRepository venueRepository = venueViewModel.venueRepository;
            Completable deliveryTypeInfo = venueRepository.venueRepository.update(venue);
            ErrorReporter errorReporter = venueRepository.errorReporter;
            Disposable disposable = RequestHelper.subscribe(deliveryTypeInfo, actionCallback, new ErrorConsumer3(errorReporter, 10));
            // Cancel the previous request before keeping the new one
            Disposable previous = venueViewModel.refreshSubscription;
            // Only the newest subscription stays stored, so repeated taps leave just the latest
            // update subscribed.
            if (previous != null) {
                previous.dispose();
            }
            venueViewModel.refreshSubscription = disposable;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Takes and clears the pending bits under the lock, so changes made during binding
            // wait for the next pass.
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = this.loading;
        BaseColorViewModel baseColorViewModel = this.reviewSummary;
        // Mask 5 (loading or full refresh): z2 is true when not loading, and a null flag counts as
        // not loading. Example: loading true gives z2 false.
        long j2 = 5 & j;
        boolean z2 = false;
        if (j2 != 0) {
            boolean z;
            if (observableBoolean != null) {
                z = observableBoolean.get();
            } else {
                z = false;
            }
            z2 = !z;
        }
        long j3 = 6 & j;
        int backgroundColor;
        int errorColor;
        int onBackgroundColor;
        int onPrimaryColor;
        int primaryColor;
        ColorModel colorModel;
        // Colors are read only under mask 6 (view model or full refresh); otherwise, or without a
        // color model, all stay 0 and are not applied.
        if (j3 != 0 && baseColorViewModel != null) {
            colorModel = baseColorViewModel.colorModel;
        } else {
            colorModel = null;
        }
        if (colorModel != null) {
            backgroundColor = colorModel.getBackgroundColor();
            errorColor = colorModel.getErrorColor();
            onBackgroundColor = colorModel.getOnBackgroundColor();
            onPrimaryColor = colorModel.getOnPrimaryColor();
            primaryColor = colorModel.getPrimaryColor();
        } else {
            primaryColor = 0;
            backgroundColor = 0;
            errorColor = 0;
            onPrimaryColor = 0;
            onBackgroundColor = 0;
        }
        if (j3 != 0) {
            this.titleView.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(this.button, primaryColor, onPrimaryColor, backgroundColor);
            // The first value view gets a background-colored fill with error-colored text; the
            // second is tinted primary on its compound drawables.
            this.firstValueView.setBackground(new ColorDrawable(backgroundColor));
            this.firstValueView.setTextColor(errorColor);
            ViewBindings.tintCompoundDrawables(this.secondValueView, primaryColor);
            this.secondValueView.setTextColor(onBackgroundColor);
            // Background tint lists need API 21 and are skipped below it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if (j2 != 0) {
            // Both helpers take the same flag, so the button and the first value view switch
            // together as loading changes.
            ViewBindings.setInvisible(this.button, z2);
            ViewBindings.setVisible(this.firstValueView, z2);
        }
        // Bit 4 only comes from invalidateAll, so the click listener and insets are set once per
        // full refresh.
        if ((4 & j) != 0) {
            this.button.setOnClickListener(this.clickCallback);
            InsetsHelper.applyWindowInsets(this.containerLayout, false, false, true, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 4, which masks 5 and 6 both include.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    // Marks the bindings dirty when an observed field changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids: 0 is the loading flag and 1 the view model; others are ignored.
        if (i == 0) {
            return onChangeLoading((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeReviewSummary((VenueViewModel) obj, i2);
    }

    private boolean onChangeLoading(ObservableBoolean observableBoolean, int i) {
        // ObservableBoolean reports a change of its value as property id 0.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeReviewSummary(VenueViewModel venueViewModel, int i) {
        // Only whole-object changes mark the view model dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 92 is the loading flag and 172 the view model, matching the ids the setters
        // announce.
        if (92 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setReviewSummary((VenueViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
