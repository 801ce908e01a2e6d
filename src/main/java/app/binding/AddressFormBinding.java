/*
 * Binds an address-editing screen to an AddressFormViewModel. executeBindings pushes field lists,
 * colour-model colours, loading and error state and the address title into the views, and
 * selectIndex saves the address when the save button's listener calls it. Changes are tracked in
 * one long of dirty bits: setViewModel, onFieldChange and invalidateAll set bits, and
 * requestRebind schedules a pass. executeBindings then takes and clears the bits under the object
 * lock and refreshes only the views whose mask overlaps them. The bits are 0x1 error text, 0x2
 * tracker loading, 0x4 view-model loading, 0x8 error visibility, 0x10 view model, 0x40 view-model
 * property 5 and 0x80 full refresh.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapters;
import app.analytics.address.FieldEventTracker;
import app.basket2.CombinedBasketSource;
import app.checkout.AddressRepository;
import app.checkout.ErrorConsumer;
import app.checkout.RequestHelper;
import n9.l0_2;
import app.editor.AddressFormViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import analytics2.ErrorReporter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AddressField;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;
import com.rubeacon.kofekult.R;
import io.reactivex.Completable;
import listeners.ClickListener;
import app.state.SelectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Most views and the viewModel field live in AdditionalFieldsBinding; this class also acts as the
 * listener for its own clickListener.
 */
public final class AddressFormBinding extends AdditionalFieldsBinding implements ClickListener.Listener {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x80
     * before any pass runs; it is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * These views come from the mapped array but are not taken by the superclass constructor; each
     * one is restyled in executeBindings.
     */
    public final View backgroundView;
    /**
     * Created with id 1 and this binding as its listener; it is attached to saveButton only on a
     * full refresh.
     */
    public final ClickListener clickListener;
    public final ConstraintLayout footerLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBar;
    public final LinearLayout bodyLayout;

    /**
     * Maps the 13 tagged views of the inflated layout once and passes the array on; the array
     * positions decide which view each cast receives.
     */
    public AddressFormBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 13, null, null));
    }

    // the views are mapped once and passed on
    private AddressFormBinding(View view, DataBindingComponent bindingComponent, Object[] arr) {
        // The superclass receives indices 0, 4, 5, 7, 8, 10, 11 and 12, while indices 1, 2, 3, 6
        // and 9 are kept as fields here.
        super(bindingComponent, view,
                (AdditionalFieldsView) arr[8],
                (AdditionalFieldsView) arr[7],
                (MaterialButton) arr[10],
                (CoordinatorLayout) arr[0],
                (NestedScrollView) arr[5],
                (TextView) arr[12],
                (ProgressBar) arr[11],
                (Toolbar) arr[4]);

        firstFields.setTag(null);
        secondFields.setTag(null);
        saveButton.setTag(null);
        coordinator.setTag(null);
        scrollView.setTag(null);
        titleText.setTag(null);
        appBar = (AppBarLayout) arr[1];
        appBar.setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout) arr[2];
        collapsingToolbar.setTag(null);
        backgroundView = (View) arr[3];
        backgroundView.setTag(null);
        bodyLayout = (LinearLayout) arr[6];
        bodyLayout.setTag(null);
        footerLayout = (ConstraintLayout) arr[9];
        footerLayout.setTag(null);
        progress.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 0x1);
        // Schedules the first full pass through bit 0x80.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AddressFormViewModel viewModel) {
        // Registers slot 4 on the new view model so its property changes reach onFieldChange as
        // localFieldId 4; bit 0x10 then refreshes every view driven by the view model.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        // 172 is the same variable id that setVariable accepts; notifying it lets an enclosing
        // binding see the change.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        AddressFormViewModel vm = this.viewModel;
        boolean isNotNull = vm != null;
        if (isNotNull) {
            boolean isAddressNotNull;
            vm.router.submit(vm.address);
            isAddressNotNull = vm.address != null;
            if (isAddressNotNull) {
                // Loading starts before the save is subscribed, and the formatted address from
                // addressData is copied onto the address so the saved object carries it.
                vm.changeTracker.startLoading();
                vm.address.setFormattedAddress(vm.addressData.getFormattedAddress());

                Address address = vm.address;
                l0_2 handler = new l0_2(0x10, vm);
                AddressRepository ar = vm.addressStore;
                // andThen subscribes to obs2 only after obs1 completes, so the current address is
                // saved only after the upsert by id succeeds; an error in obs1 skips obs2.
                Completable obs1 = ar.addressById.upsert(address);
                Completable obs2 = ar.currentAddress.save(address);
                // null check on the first source
                obs1.getClass();
                if (obs2 == null) {
                    throw new NullPointerException("other is null");
                }
                Completable comb = obs1.andThen(obs2);
                // The repository's scheduler field must be non-null, or requireNonNull throws
                // before anything is subscribed; it is wrapped as an ErrorConsumer with mode 1 and
                // passed to RequestHelper.subscribe together with handler.
                ErrorReporter errorConsumer = ar.scheduler;
                Objects.requireNonNull(errorConsumer);
                io.reactivex.disposables.Disposable subscribe = RequestHelper.subscribe(comb, handler, new ErrorConsumer(errorConsumer, 1));
                // The previous subscription is disposed after the new one starts, so only the
                // latest save stays tracked on the view model and a repeat tap cancels an earlier
                // save that is still running.
                io.reactivex.disposables.Disposable subscription = vm.pendingSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                vm.pendingSubscription = subscribe;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long _bindingDirtyFlags;
        ArrayList fields;
        boolean isLoading;
        boolean isVisible;
        boolean showError;
        int colorModelPrimaryColor;
        int colorModelBackgroundColor;
        int colorModelErrorColor;
        int colorModelOnBackgroundColor;
        List<AddressField> strings;
        int colorModelOnPrimaryColor;
        ColorModel colorModel;
        CombinedBasketSource combinedBasketSource;
        FieldEventTracker fieldEventTracker;
        String imageUrl;
        String title = null;
        // Because the flags are taken and zeroed in one locked step, a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            _bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressFormViewModel vm = this.viewModel;
        // 0xdf covers every bit this class sets; when none of them is present, all reads are
        // skipped.
        if ((_bindingDirtyFlags & 0xdfL) != 0) {
            // 0x90 means a new view model or a full refresh, so field lists, colour model, loader
            // and tracker are read again together. With a null colour model every colour is 0, and
            // the ColorDrawables built from it are transparent.
            if ((_bindingDirtyFlags & 0x90L) != 0) {
                if (vm != null) {
                    fields = vm.fields;
                    colorModel = vm.colorModel;
                    strings = vm.additionalFields.getFields();
                    combinedBasketSource = vm.addressStore.loader;
                    fieldEventTracker = vm.lookup;
                } else {
                    fieldEventTracker = null;
                    combinedBasketSource = null;
                    fields = null;
                    strings = null;
                    colorModel = null;
                }
                if (colorModel != null) {
                    colorModelPrimaryColor = colorModel.getPrimaryColor();
                    colorModelBackgroundColor = colorModel.getBackgroundColor();
                    colorModelErrorColor = colorModel.getErrorColor();
                    colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                    colorModelOnPrimaryColor = colorModel.getOnPrimaryColor();
                } else {
                    colorModelPrimaryColor = 0;
                    colorModelBackgroundColor = 0;
                    colorModelErrorColor = 0;
                    colorModelOnBackgroundColor = 0;
                    colorModelOnPrimaryColor = 0;
                }
            } else {
                colorModelErrorColor = 0;
                colorModelOnBackgroundColor = 0;
                colorModelOnPrimaryColor = 0;
                fields = null;
                strings = null;
                colorModel = null;
                combinedBasketSource = null;
                fieldEventTracker = null;
                colorModelPrimaryColor = 0;
                colorModelBackgroundColor = 0;
            }
            // 0x9b fetches the tracker when the view model or any of its three observables
            // changed. Each updateRegistration replaces the observable watched in its slot, so
            // after a new view model the old tracker's fields stop reporting.
            if ((_bindingDirtyFlags & 0x9bL) != 0) {
                SelectionState changeTracker = null;
                if (vm != null) {
                    changeTracker = vm.changeTracker;
                }
                // imageUrl receives the tracker's errorText value, which is shown later in
                // titleText.
                if ((_bindingDirtyFlags & 0x91L) != 0) {
                    ObservableField observableField = changeTracker != null ? (ObservableField) changeTracker.errorText : null;
                    updateRegistration(0, observableField);
                    imageUrl = observableField != null ? (String) observableField.get() : null;
                } else {
                    imageUrl = null;
                }
                if ((_bindingDirtyFlags & 0x92L) != 0) {
                    ObservableBoolean d = changeTracker != null ? (ObservableBoolean) changeTracker.loading : null;
                    updateRegistration(1, d);
                    isLoading = d != null ? d.get() : false;
                } else {
                    isLoading = false;
                }
                if ((_bindingDirtyFlags & 0x98L) != 0) {
                    ObservableBoolean d = changeTracker != null ? (ObservableBoolean) changeTracker.errorVisible : null;
                    updateRegistration(3, d);
                    showError = d != null ? d.get() : false;
                } else {
                    showError = false;
                }
            } else {
                imageUrl = null;
                showError = false;
                isLoading = false;
            }
            // Example: a change to vm.loading sets only 0x4. Since 0x4 & 0x90 and 0x4 & 0x9b are 0
            // but 0x4 & 0x94 is not, the pass reads just vm.loading and only saveButton.setEnabled
            // runs below.
            if ((_bindingDirtyFlags & 0x94L) != 0) {
                ObservableBoolean d = vm != null ? vm.loading : null;
                updateRegistration(2, d);
                isVisible = d != null ? d.get() : false;
            } else {
                isVisible = false;
            }
            // Bit 0x40, a new view model or a full refresh reads the toolbar title from vm.address
            // again; title stays null when either one is null.
            if ((_bindingDirtyFlags & 0xd0L) != 0) {
                Address address = vm != null ? vm.address : null;
                if (address != null) {
                    title = address.getFormattedAddress();
                }
            }
        } else {
            colorModel = null;
            strings = null;
            combinedBasketSource = null;
            fields = null;
            fieldEventTracker = null;
            imageUrl = null;
            title = null;
            colorModelOnPrimaryColor = 0;
            colorModelBackgroundColor = 0;
            colorModelErrorColor = 0;
            colorModelOnBackgroundColor = 0;
            isVisible = false;
            colorModelPrimaryColor = 0;
            showError = false;
            isLoading = false;
        }
        if ((_bindingDirtyFlags & 0x90L) != 0) {
            this.firstFields.setFields(strings, colorModel, combinedBasketSource, fieldEventTracker);
            this.secondFields.setFields(fields, colorModel, combinedBasketSource, fieldEventTracker);
            ViewBindings.styleButton(this.saveButton, colorModelPrimaryColor, colorModelOnPrimaryColor, colorModelBackgroundColor);
            this.coordinator.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.scrollView.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.titleText.setTextColor(colorModelErrorColor);
            this.appBar.setBackground(new ColorDrawable(colorModelBackgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, colorModelOnBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(colorModelBackgroundColor));
            this.backgroundView.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.bodyLayout.setBackground(new ColorDrawable(colorModelBackgroundColor));
            // setIndeterminateTintList exists from API 21; on older versions the progress bar
            // keeps its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progress.setIndeterminateTintList(ColorStateList.valueOf(colorModelPrimaryColor));
            }
        }
        if ((_bindingDirtyFlags & 0x94L) != 0) {
            this.saveButton.setEnabled(isVisible);
        }
        if ((_bindingDirtyFlags & 0x92L) != 0) {
            ViewBindings.setInvisible(this.saveButton, isLoading);
            ViewBindings.setVisible(this.progress, isLoading);
        }
        // Listener and window-inset setup run only on a full refresh, because only invalidateAll
        // sets 0x80.
        if ((_bindingDirtyFlags & 0x80L) != 0) {
            this.saveButton.setOnClickListener(this.clickListener);
            InsetsHelper.requestInsets(this.coordinator);
            InsetsHelper.applyWindowInsets(this.scrollView, false, true, false, false, false);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            InsetsHelper.applyWindowInsets(this.footerLayout, false, false, false, true, false);
        }
        // titleText is shown when errorVisible is true and is coloured with the error colour, so
        // it acts as the error line.
        if ((_bindingDirtyFlags & 0x98L) != 0) {
            ViewBindings.setVisible(this.titleText, showError);
        }
        if ((_bindingDirtyFlags & 0x91L) != 0) {
            TextBindingAdapters.setText(this.titleText, imageUrl);
        }
        if ((_bindingDirtyFlags & 0xd0L) != 0) {
            this.toolbar.setTitle(title);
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
            this.dirtyFlags = 0x80;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField title = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableBoolean isLoading2 = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableBoolean isBusy = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableBoolean isLoading = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            // Slot 4 is the view model: a whole-object change sets 0x10, while property 5 sets
            // 0x40, which only the toolbar-title masks read.
            case 4:
                AddressFormViewModel viewModel = (AddressFormViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                    return true;
                } else if (fieldId != 5) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((AddressFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
