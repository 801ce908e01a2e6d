/*
 * Binds a check-in bill payment screen to a CheckInBillViewModel. Setters and observed changes set
 * bits in mDirtyFlags, and executeBindings recomputes only the values whose bits are set. It then
 * pushes them into the texts, progress bar, action button, app bar and three view stubs.
 * Observables on the view model's events object and the view model itself report changes through
 * onFieldChange, and a true result lets the library schedule a rebind. A tap on the action button
 * reaches selectIndex, which logs an analytics event and starts an order payment update through
 * the view model's flow, replacing any earlier subscription.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.IikoCardUpdateOrderPayments;
import com.talnedor.auto.model.object.promo.AvailablePayment;
import com.talnedor.auto.model.object.promo.FutureRefill;
import com.talnedor.auto.model.object.promo.ProgramResult;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import tracking2.DependencyHolder;
import app.checkin.CheckInBillViewModel;
import app.checkout.ClientStore;
import app.checkout.FlagFilter;
import app.common.CurrencyPhoneFormatter;
import app.di2.ItemMapper;
import app.dispatch.ActionDispatcher;
import io.reactivex.internal.disposables.DisposableHelper;
import listeners.ClickListener;
import io.reactivex.disposables.Disposable;
import app.state.SelectionState;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

import java.util.List;
import java.util.stream.Collectors;

public final class CheckinBillPaymentBinding extends ScreenToolbarBinding 
        implements ClickListener.IndexCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, so these views are found
     * by id. For example, the toolbar lands in slot 14 and the three stub layouts in slots 5, 6
     * and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View divider;
    public final ConstraintLayout rootLayout2;

    /**
     * Created with source id 1 and attached to actionButton only during a full rebind.
     */
    public final ClickListener clickCallback;


    /**
     * Pending-update bits: 1 error text, 2 whole view model, 4 loading, 8 error visibility,
     * 16/32/64/128 single view model properties, 256 everything. The all-ones starting value is
     * replaced by 256 when the constructor calls invalidateAll. Read and written only under this
     * object's monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountsLayout, 5);
        sViewsWithIds.put(R.id.bonusAccountsLayout, 6);
        sViewsWithIds.put(R.id.accrualsLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    public CheckinBillPaymentBinding(View root, androidx.databinding.DataBindingComponent component) {

        // Asks the library to collect the layout's views into a 15-slot array, placing id-based
        // views at the slots given in sViewsWithIds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private CheckinBillPaymentBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        // The ViewStubs at slots 9, 6 and 5 are wrapped in proxies so they can be inflated later
        // and still be bound; the other slots are cast to their widget types for the parent.
        super(component, root, new androidx.databinding.ViewStubProxy((ViewStub) views[9]),
                new androidx.databinding.ViewStubProxy((ViewStub) views[6]),
                (MaterialButton) views[11], (CoordinatorLayout) views[0],
                new androidx.databinding.ViewStubProxy((ViewStub) views[5]), (TextView) views[13], (ProgressBar) views[12],
                (TextView) views[7], (TextView) views[8], (Toolbar) views[14]);

        // Each stub proxy gets this binding as its container, so a binding inflated from the stub
        // can be refreshed at the end of executeBindings.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        // Clears the view tags once the views array has been built.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.thirdStub.setContainingBinding(this);
        this.titleText.setTag(null);

        appBarLayout = (AppBarLayout) views[1];
        appBarLayout.setTag(null);
        rootLayout2 = (ConstraintLayout) views[10];
        rootLayout2.setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout) views[2];
        collapsingToolbar.setTag(null);
        divider = (View) views[3];
        divider.setTag(null);
        scrollView = (NestedScrollView) views[4];
        scrollView.setTag(null);
        progressBar.setTag(null);
        subtitleText.setTag(null);
        hintText.setTag(null);


        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        clickCallback = new ClickListener(this, 1);
        // Comes after every field is assigned, because it requests the first full bind, which
        // reads all of them.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CheckInBillViewModel viewModel = this.viewModel;

        int coloronSurface = 0;
        int coloronError = 0;
        String str = null;
        String priceStr = null;
        int colorprimary = 0;
        int coloronBackground = 0;
        int visibility = 0;
        int arrlength3 = 0;
        int VISIBLE = 0;
        int coloronPrimary = 0;
        boolean actionsVisibleFlag = false;
        boolean titleVisibleFlag = false;

        // 511 covers bits 1 through 256, so this block is skipped only when nothing is dirty. Each
        // inner test combines one change bit with 2 and 256, for example 274 = 256 + 16 + 2.
        if ((dirtyFlags & 511L) != 0) {

            if ((dirtyFlags & 274L) != 0) {
                // Gives 8 (GONE) for an empty program-results list. It gives 0 (VISIBLE) for a
                // non-empty list and also for a null list or a null view model, because the empty
                // test then yields false.
                List<ProgramResult> arrlength5 = viewModel == null ? null : viewModel.promos.getProgramResults();
                boolean arrlength4 = (arrlength5 != null ? arrlength5.isEmpty() : false);
                if ((dirtyFlags & 274L) != 0) {
                    dirtyFlags |= arrlength4 ? 16384L : 8192L;
                }
                arrlength3 = arrlength4 ? 8 : 0;
            }


            if ((dirtyFlags & 258L) != 0) {
                // With no view model or no color model, all five colors stay 0, which becomes a
                // fully transparent drawable, text color and tint below.
                ColorModel colorModel = viewModel == null ? null : viewModel.colorModel;
                if (colorModel != null) {
                    colorprimary = colorModel.getPrimaryColor();
                    // The background color is what the code stores in coloronSurface; it is later
                    // painted on the root, app bar, scrim, divider and scroll view, and passed to
                    // the button style.
                    coloronSurface = colorModel.getBackgroundColor();
                    coloronError = colorModel.getErrorColor();
                    coloronBackground = colorModel.getOnBackgroundColor();
                    coloronPrimary = colorModel.getOnPrimaryColor();
                }
            }


            if ((dirtyFlags & 386L) != 0) {
                List<FutureRefill> arrlength6 = viewModel == null ? null : viewModel.promos.getFutureRefills();
                // Same rule for firstStub: an empty future-refill list hides it, while a null or
                // non-empty list shows it.
                boolean arrlength5 = (arrlength6 != null ? arrlength6.isEmpty() : false);
                if ((dirtyFlags & 386L) != 0) {
                    dirtyFlags |= arrlength5 ? 4096L : 2048L;
                }
                VISIBLE = arrlength5 ? 8 : 0;
            }


            if ((dirtyFlags & 271L) != 0) {
                // Reads three observables from the events object. Each is registered under its own
                // local id (0, 2, 3), so its later changes arrive in onFieldChange and set bits 1,
                // 4 and 8.
                SelectionState arrlength6 = viewModel == null ? null : viewModel.events;

                if ((dirtyFlags & 259L) != 0) {
                    androidx.databinding.ObservableField titleTextField =
                            arrlength6 == null ? null : (androidx.databinding.ObservableField) arrlength6.errorText;
                    // Registering null drops any earlier listener for id 0, so swapping the events
                    // object stops updates from the old field.
                    updateRegistration(0, titleTextField);
                    if (titleTextField != null) {
                        str = (String) titleTextField.get();
                    }
                }
                if ((dirtyFlags & 262L) != 0) {
                    ObservableBoolean actionsVisibleFlag2 =
                            arrlength6 == null ? null : (ObservableBoolean) arrlength6.loading;
                    updateRegistration(2, actionsVisibleFlag2);
                    if (actionsVisibleFlag2 != null) {
                        actionsVisibleFlag = actionsVisibleFlag2.get();
                    }
                }
                if ((dirtyFlags & 266L) != 0) {
                    ObservableBoolean titleVisibleFlag2 =
                            arrlength6 == null ? null : (ObservableBoolean) arrlength6.errorVisible;
                    updateRegistration(3, titleVisibleFlag2);
                    if (titleVisibleFlag2 != null) {
                        titleVisibleFlag = titleVisibleFlag2.get();
                    }
                }
            }


            if ((dirtyFlags & 322L) != 0) {

                CurrencyPhoneFormatter currencyFormatter = null;
                double sum = 0;
                // With a null view model the sum stays 0 but there is also no formatter, so
                // priceStr stays null and hintText later receives null text.
                if (viewModel != null) {
                    currencyFormatter = viewModel.formatter;
                    sum = viewModel.sum;
                }
                if (currencyFormatter != null) {
                    priceStr = currencyFormatter.formatPrice(sum);
                }
            }


            if ((dirtyFlags & 290L) != 0) {
                List<AvailablePayment> arrlength7 = viewModel == null ? null : viewModel.promos.getAvailablePayments();
                boolean arrlength6 = (arrlength7 != null ? arrlength7.isEmpty() : false);
                if ((dirtyFlags & 290L) != 0) {
                    dirtyFlags |= arrlength6 ? 1024L : 512L;
                }
                // Same rule as above with the test inverted: a non-empty list gives 0 (VISIBLE),
                // an empty one gives 8 (GONE), and a null list counts as not empty.
                visibility = !arrlength6 ? 0 : 8;
            }
        }

        // Visibility is applied only while the stub is not yet inflated; once inflated, this pass
        // no longer touches its visibility.
        if ((dirtyFlags & 386L) != 0 && !this.firstStub.isInflated()) {
            this.firstStub.getViewStub().setVisibility(VISIBLE);
        }
        if ((dirtyFlags & 290L) != 0 && !this.secondStub.isInflated()) {
            this.secondStub.getViewStub().setVisibility(visibility);
        }
        if ((dirtyFlags & 262L) != 0) {
            // Both views follow the same loading flag, so they switch together whenever bit 4, 2
            // or 256 is set.
            ViewBindings.setInvisible(actionButton, actionsVisibleFlag);
            ViewBindings.setVisible(progressBar, actionsVisibleFlag);
        }
        // Bit 256 comes only from invalidateAll, so the click listener, the inset request and the
        // inset handling are set up once per full rebind, not on every change.
        if ((dirtyFlags & 256L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
            InsetsHelper.requestInsets(rootLayout);
            InsetsHelper.applyWindowInsets(appBarLayout, true, false, false, false, false);
            InsetsHelper.applyWindowInsets(rootLayout2, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(scrollView, false, true, false, false, false);
        }
        if ((dirtyFlags & 258L) != 0) {
            ViewBindings.styleButton(actionButton, colorprimary, coloronPrimary, coloronSurface);
            rootLayout.setBackground(new ColorDrawable(coloronSurface));
            titleText.setTextColor(coloronError);
            appBarLayout.setBackground(new ColorDrawable(coloronSurface));
            ViewBindings.setTitleColors(collapsingToolbar, coloronBackground);
            collapsingToolbar.setContentScrim(new ColorDrawable(coloronSurface));
            divider.setBackground(new ColorDrawable(coloronSurface));
            scrollView.setBackground(new ColorDrawable(coloronSurface));
            subtitleText.setTextColor(coloronBackground);
            hintText.setTextColor(colorprimary);

            // Indeterminate tint lists need API 21, so older devices keep the default progress
            // color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                progressBar.setIndeterminateTintList(
                        ColorStateList.valueOf(colorprimary));
            }
        }
        if ((dirtyFlags & 274L) != 0 && !this.thirdStub.isInflated()) {
            this.thirdStub.getViewStub().setVisibility(arrlength3);
        }
        if ((dirtyFlags & 266L) != 0) {
            ViewBindings.setVisible(titleText, titleVisibleFlag);
        }
        if ((dirtyFlags & 259L) != 0) {
            TextBindingAdapters.setText(titleText, str);
        }
        if ((dirtyFlags & 322L) != 0) {
            TextBindingAdapters.setText(hintText, priceStr);
        }
        // Bindings already inflated from the stubs are refreshed after this binding's own views in
        // the same pass.
        ViewDataBinding firstStubViewBinding = this.firstStub.getBinding();
        if (firstStubViewBinding != null) {
            executeBindingsOn(firstStubViewBinding);
        }
        ViewDataBinding secondStubViewBinding = this.secondStub.getBinding();
        if (secondStubViewBinding != null) {
            executeBindingsOn(secondStubViewBinding);
        }
        ViewDataBinding arrlength2 = this.thirdStub.getBinding();
        if (arrlength2 != null) {
            executeBindingsOn(arrlength2);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 256 left by invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 256 alone selects every block, since each mask in
            // executeBindings includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();

    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 error text, 1 view model, 2
        // loading, 3 error visibility.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((CheckInBillViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelActionsVisible((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTitleVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * fieldId 0 means the whole view model changed and sets bit 2, which every view model block
     * tests. Other ids mark one property each: 51 sets 16 (program results, mask 274), 20 sets 32
     * (payments, 290), 64 sets 64 (price, 322) and 3 sets 128 (future refills, 386).
     */
    private boolean onChangeViewModel(CheckInBillViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelActionsVisible(ObservableBoolean ViewModelActionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelTitleVisible(ObservableBoolean ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void selectIndex(int sourceId) {


        CheckInBillViewModel vm = this.viewModel;
        // Taps are ignored while no view model is bound.
        if (vm != null) {
            String transactionId = vm.checkIn.getOrderId();
            DependencyHolder analytics = (DependencyHolder) vm.analytics;
            // The analytics parameters carry the screen tag and the current order id.
            final ArrayMap params = new ArrayMap<>(2);
            params.put("meta_tag", "screen_checkin_bill_payment");
            params.put("order_id", transactionId);
            analytics.tracker.logEvent("checkin_bill_payment_pay_clicked", params);
            // Keeps the available payments that pass FlagFilter(2), converts each with
            // ItemMapper(13), and wraps the list in the payments request sent below.
            List le = (List) vm.promos.getAvailablePayments().stream()
                .filter(new FlagFilter(2)).map(new ItemMapper(13)).collect(Collectors.toList());
            final IikoCardUpdateOrderPayments payments = new IikoCardUpdateOrderPayments(le);

            SelectionState events = vm.events;
            // startLoading is called before subscribing, so it precedes any callback from the
            // request.
            events.startLoading();
        
            final String orderId = vm.checkIn.getOrderId();
            // Passed to subscribe as the callback for the update request.
            ActionDispatcher callback = new ActionDispatcher(23, vm);

            ClientStore flow = vm.flow;
            Disposable disposable = flow.subscribe(
                    flow.context.updateIikoCardOrder(orderId, vm.groupId,
                    payments), 
                    callback);

            // Disposes the view model's previous subscription before storing the new one, so only
            // the latest update request stays active; a null previous value is skipped.
            Disposable d = vm.disposable;
            if (d != null) d.dispose();
            vm.disposable = disposable;

        }

    }

    @Override
    public final void setViewModel(CheckInBillViewModel object) {
        // Registers the new view model under local id 1, which drops the listener on the previous
        // one, then marks bit 2 so every block that reads the view model reruns.
        updateRegistration(1, object);
        this.viewModel = object;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(172);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 172 is handled; any other id returns false and leaves the binding unchanged.
        if (172 == variableId) {
            setViewModel((CheckInBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
