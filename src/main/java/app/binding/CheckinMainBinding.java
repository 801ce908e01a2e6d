/*
 * Binds a check-in main screen, which contains five included layout bindings, to an ImageItem view
 * model and its Client. Setters and observable callbacks OR bits into dirtyFlags. executeBindings
 * snapshots those bits, recomputes only the values whose masks intersect them, applies colors and
 * visibilities, and then rebinds every included binding. Bits 0x1 to 0x1000 record which
 * observable or field changed and 0x2000 marks a full rebind; higher bits are set on a local copy
 * during binding to record which branch each condition took. invalidateAll and hasPendingBindings
 * also reach the included bindings, and a click on the logo image logs an event and dials the
 * company phone.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics2.EventTracker;
import app.checkin.ImageItem;
import app.ui.InsetsHeightListener;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

import java.util.WeakHashMap;

public final class CheckinMainBinding extends CollapsingScrollBinding implements ClickListener.Listener {

    /**
     * Sixteen slots, matching the count passed to mapBindings; the static block records which
     * layouts are included at which slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll sets it to 0x2000.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout constraintRoot;

    public final TextView headerText;
    public final View divider2;

    public final LinearLayout footerLayout;

    /**
     * Listener with id 1; it is attached to imageView during a full rebind.
     */
    public final ClickListener callback4;

    public CheckinMainBinding(View view, DataBindingComponent bindingComponent) {
        // Views and included bindings are resolved once and handed to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includedLayouts, viewIds));
    }

    private CheckinMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (ActionButtonBinding2) bindings[11],
                (ImageCardBinding) bindings[13],
                (ActionButtonItemBinding) bindings[14],
                (CoordinatorLayout) bindings[0],
                (View) bindings[9],
                (DialogButtonsBinding) bindings[12],
                (ShapeableImageView) bindings[4],
                (PagerItemBindingBase) bindings[10],
                (NestedScrollView) bindings[6]);

        this.appBar.setTag(null);
        // Each non-null included binding is registered through setContainedBinding, so this
        // binding acts as its container.
        ViewDataBinding tmpAdapter0 = this.toolbar;
        if (tmpAdapter0 != null) {
            setContainedBinding(tmpAdapter0);
        }
        ViewDataBinding tmpAdapter1 = this.tabs;
        if (tmpAdapter1 != null) {
            setContainedBinding(tmpAdapter1);
        }
        ViewDataBinding tmpAdapter2 = this.headerView;
        if (tmpAdapter2 != null) {
            setContainedBinding(tmpAdapter2);
        }
        this.coordinator.setTag(null);
        ViewDataBinding tmpAdapter3 = this.bannerView;
        if (tmpAdapter3 != null) {
            setContainedBinding(tmpAdapter3);
        }
        this.imageView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);

        this.divider2 = (View) bindings[5];
        this.divider2.setTag(null);

        ((LinearLayout) bindings[7]).setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        ViewDataBinding tmpAdapter4 = this.footerView;
        if (tmpAdapter4 != null) {
            setContainedBinding(tmpAdapter4);
        }
        this.scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.callback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ImageItem viewModels) {
        // Slot 4 tracks the view model; onChangeViewModel maps its field changes onto bit 0x8 and
        // bits 0x10 to 0x1000.
        updateRegistration(4, viewModels);
        this.viewModel = viewModels;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first; otherwise any included binding with pending
        // work also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2000 is part of every mask tested in executeBindings. Each
            // included binding is invalidated as well, so the whole tree rebinds.
            dirtyFlags = 0x2000L;
        }
        footerView.invalidateAll();
        toolbar.invalidateAll();
        bannerView.invalidateAll();
        tabs.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bits of a registered observable that reported a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageCard((ImageCardBinding) object, fieldId);
            case 1:
                return onChangeBannerView((PagerItemBindingBase) object, fieldId);
            case 2:
                return onChangeEmptyStateView((ActionButtonItemBinding) object, fieldId);
            case 3:
                return onChangeClientData((Client) object, fieldId);
            case 4:
                return onChangeViewModel((ImageItem) object, fieldId);
            case 5:
                return onChangeHeaderView((DialogButtonsBinding) object, fieldId);
            case 6:
                return onChangeAuthorizationCard((ActionButtonBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageCard(ImageCardBinding imageCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerView(PagerItemBindingBase bannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateView(ActionButtonItemBinding actionButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets 0x8, field 9 sets 0x80 and field 62 sets 0x100. All three are
     * inside mask 0x2198, so any of them recomputes authorization and client-data visibility.
     */
    private boolean onChangeClientData(Client client, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 34 reuses the client bit 0x8, so a change there re-reads viewModel.client and
     * re-registers it. Field 86 feeds the logo (0x200) and 79 the promo banner (0x400). Field 12
     * affects hasBar and the barcode (0x800), and 25 affects hasBar and hasCode (0x1000).
     */
    private boolean onChangeViewModel(ImageItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(DialogButtonsBinding dialogButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthorizationCard(ActionButtonBinding2 authorizationCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes made while binding land in
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageItem viewModel = this.viewModel;
        ColorModel colorModel = null;
        Client client = null;
        int promoBannerVisibility;
        boolean hasBar;
        int barcodeVisibility;
        boolean authorized;
        int authorizationVisibility;
        int checkCodeVisibility;
        String logoUrl;
        int backgroundColor;
        int onHeaderSectionColor;
        int headerSectionColor;
        boolean hasCode;
        // 0x3f98 is the union of every mask below. If none of those bits changed, for example only
        // bit 0x1 was set, every value keeps its default and only the included bindings are
        // rebound.
        if ((dirtyFlags & 0x3f98L) != 0L) {
            if ((dirtyFlags & 0x2410L) != 0L) {
                boolean promoBannerVisible = viewModel != null ? viewModel.promoBannerVisible : false;
                // The high bits set here and below change only this local copy and record which
                // branch was taken; this.dirtyFlags is not affected.
                dirtyFlags |= promoBannerVisible ? 0x20000L : 0x10000L;
                promoBannerVisibility = promoBannerVisible ? View.VISIBLE : View.GONE;
            } else {
                promoBannerVisibility = 0;
            }
            if ((dirtyFlags & 0x3810L) != 0L) {
                // hasBar and hasCode read viewModel.cardSettings, which must be non-null whenever
                // the view model is non-null.
                hasBar = viewModel != null ? viewModel.cardSettings.hasBar() : false;
                dirtyFlags |= hasBar ? 0x800000L : 0x400000L;
                if ((dirtyFlags & 0x2810L) != 0L) {
                    dirtyFlags |= hasBar ? 0x80000000L : 0x40000000L;
                }
                // Example: with bit 0x800 dirty, hasBar false gives GONE for the include shown by
                // this value, and hasBar true gives VISIBLE.
                barcodeVisibility = (dirtyFlags & 0x2810L) != 0L && !hasBar ? View.GONE : View.VISIBLE;
            } else {
                hasBar = false;
                barcodeVisibility = 0;
            }
            if ((dirtyFlags & 0x2198L) != 0L) {
                client = viewModel != null ? viewModel.client : null;
                // Re-registering slot 3 on each recompute moves the listener to whatever client
                // the view model now holds.
                updateRegistration(3, client);
                authorized = client != null ? client.isAuthorized() : false;
                if ((dirtyFlags & 0x2098L) != 0L) {
                    dirtyFlags |= authorized ? 0x8000L : 0x4000L;
                }
                // Authorized sets both 0x20000000 and 0x200000000, which later enables the
                // isFilled lookup; unauthorized sets neither of them.
                if (authorized) {
                    dirtyFlags |= 0x20000000L | 0x200000000L;
                } else {
                    dirtyFlags |= 0x10000000L | 0x100000000L;
                }
                // Authorized gives GONE; a null client counts as unauthorized and gives VISIBLE.
                authorizationVisibility = (dirtyFlags & 0x2098L) != 0L && authorized ? View.GONE : View.VISIBLE;
            } else {
                client = null;
                authorized = false;
                authorizationVisibility = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                hasCode = viewModel != null ? viewModel.cardSettings.hasCode() : false;
                dirtyFlags |= hasCode ? 0x8000000L : 0x4000000L;
                checkCodeVisibility = hasCode ? View.VISIBLE : View.GONE;
            } else {
                hasCode = false;
                checkCodeVisibility = 0;
            }
            // logoUrl is read only when a bit in 0x2210 is dirty; otherwise it stays null and is
            // not applied either.
            logoUrl = (dirtyFlags & 0x2210L) != 0L && viewModel != null ? viewModel.logoUrl : null;
            if ((dirtyFlags & 0x2010L) != 0L) {
                if (viewModel != null) {
                    colorModel = viewModel.colorModel;
                }
                // A missing colorModel leaves all three colors at 0.
                if (colorModel != null) {
                    backgroundColor = colorModel.getBackgroundColor();
                    onHeaderSectionColor = colorModel.getOnHeaderSectionColor();
                    headerSectionColor = colorModel.getHeaderSectionColor();
                } else {
                    onHeaderSectionColor = 0;
                    backgroundColor = 0;
                    headerSectionColor = 0;
                }
            } else {
                onHeaderSectionColor = 0;
                backgroundColor = 0;
                headerSectionColor = 0;
            }
        } else {
            logoUrl = null;
            promoBannerVisibility = 0;
            authorized = false;
            authorizationVisibility = 0;
            hasBar = false;
            barcodeVisibility = 0;
            onHeaderSectionColor = 0;
            checkCodeVisibility = 0;
            backgroundColor = 0;
            headerSectionColor = 0;
            hasCode = false;
        }
        // When hasBar is true but no bit in 0x3010 was dirty (for example, only field 12 changed),
        // hasCode still holds its false default. Re-reading it here lets the divider below use the
        // real value.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                hasCode = viewModel.cardSettings.hasCode();
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                dirtyFlags |= !hasCode ? 0x4000000L : 0x8000000L;
            }
        }
        boolean filled;
        boolean showClientData;
        // Bits in 0x220000000 are set only when authorized, so an unauthorized or null client
        // leaves filled and showClientData false without calling isFilled.
        if ((dirtyFlags & 0x220000000L) != 0L) {
            filled = client != null ? client.isFilled() : false;
            showClientData = (dirtyFlags & 0x20000000L) != 0L ? !filled : false;
        } else {
            filled = false;
            showClientData = false;
        }
        int dividerVisibility;
        if ((dirtyFlags & 0x3810L) != 0L) {
            // The divider needs both flags. hasBar false forces hasCode false here, after
            // checkCodeVisibility was already computed, so the check-code include is unaffected.
            // Example: hasBar true and hasCode true give VISIBLE; either one false gives GONE.
            if (!hasBar) {
                hasCode = false;
            }
            dirtyFlags |= hasCode ? 0x80000L : 0x40000L;
            dividerVisibility = hasCode ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
        }
        int clientDataVisibility;
        int footerLayoutVisibility;
        if ((dirtyFlags & 0x2198L) != 0L) {
            // Worked cases: authorized and not filled shows bannerView and hides footerLayout,
            // authorized and filled does the reverse, and unauthorized hides both.
            if (!authorized) {
                showClientData = false;
            }
            if (!authorized) {
                filled = false;
            }
            dirtyFlags |= showClientData ? 0x2000000L : 0x1000000L;
            dirtyFlags |= filled ? 0x200000L : 0x100000L;
            clientDataVisibility = showClientData ? View.VISIBLE : View.GONE;
            footerLayoutVisibility = filled ? View.VISIBLE : View.GONE;
        } else {
            clientDataVisibility = 0;
            footerLayoutVisibility = 0;
        }
        // Only the full-rebind bit runs this setup. It requests and applies insets on the app bar,
        // coordinator and constraint root, clips the logo image to its outline, sets its click
        // listener and installs an insets height listener on divider2.
        if ((dirtyFlags & 0x2000L) != 0L) {
            InsetsHelper.requestInsets(this.appBar);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            InsetsHelper.requestInsets(this.coordinator);
            int[][] states = ViewBindings.enabledStates;
            this.imageView.setClipToOutline(true);
            this.imageView.setOnClickListener(callback4);
            InsetsHelper.applyWindowInsets(this.constraintRoot, true, false, false, false, true);
            InsetsHeightListener heightListener = new InsetsHeightListener();
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this.divider2, heightListener);
        }
        if ((0x2010L & dirtyFlags) != 0L) {
            appBar.setBackground(new ColorDrawable(backgroundColor));
            coordinator.setBackground(new ColorDrawable(backgroundColor));
            headerText.setTextColor(onHeaderSectionColor);
            scrollView.setBackground(new ColorDrawable(backgroundColor));
            // setBackgroundTintList exists only from API 21, so older builds skip tinting
            // constraintRoot and divider2.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.constraintRoot.setBackgroundTintList(ColorStateList.valueOf(headerSectionColor));
                this.divider2.setBackgroundTintList(ColorStateList.valueOf(headerSectionColor));
            }
        }

        if ((dirtyFlags & 0x2098L) != 0L) {
            toolbar.getRoot().setVisibility(authorizationVisibility);
        }
        if ((dirtyFlags & 0x2810L) != 0L) {
            tabs.getRoot().setVisibility(barcodeVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            headerView.getRoot().setVisibility(checkCodeVisibility);
        }
        if ((dirtyFlags & 0x3810L) != 0L) {
            divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2198L) != 0L) {
            bannerView.getRoot().setVisibility(clientDataVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        // Passes logoUrl, which may be null, to the loader together with the app_logo drawable
        // resolved from the view's context.
        if ((0x2210L & dirtyFlags) != 0L) {
            ShapeableImageView logoView = imageView;
            ViewBindings.loadBitmapImage(logoView, logoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(logoView.getContext(), R.drawable.app_logo));
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            footerView.getRoot().setVisibility(promoBannerVisibility);
        }
        // The included bindings are rebound last, after their root visibilities were set above, so
        // each runs its own pending work within this pass.
        executeBindingsOn(footerView);
        executeBindingsOn(toolbar);
        executeBindingsOn(bannerView);
        executeBindingsOn(tabs);
        executeBindingsOn(headerView);
    }

    @Override
    public final void selectIndex(int sourceId) {
        // sourceId is ignored; with no view model the click does nothing.
        ImageItem viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            EventTracker advtEventTracker = (EventTracker) viewModel.tracker;
            // Capacity 1 fits the single meta_tag parameter.
            ArrayMap params = new ArrayMap<>(1);
            params.put("meta_tag", "screen_checkin_main");
            advtEventTracker.client.logEvent("checkin_main_logo_clicked", params);
            // The phone is dialled after the event is logged, using the phone of the view model's
            // company.
            AutoApplication.dialPhone(viewModel.company.getPhone());
        }
    }

    static {
        // Slot 2 (constraintRoot) includes one layout at slot 10, slot 7 includes two at 11 and
        // 12, and slot 8 (footerLayout) includes two at 13 and 14. These slots match the
        // constructor's casts.
        includedLayouts.setIncludes(2, new String[]{"promobanner_feed_layout"}, new int[]{10}, new int[]{R.layout.promobanner_feed_layout});
        includedLayouts.setIncludes(7, new String[]{"authorization_card", "clientdata_card"}, new int[]{11, 12}, new int[]{R.layout.authorization_card, R.layout.clientdata_card});
        includedLayouts.setIncludes(8, new String[]{"table_barcode", "table_check_code"}, new int[]{13, 14}, new int[]{R.layout.table_barcode, R.layout.table_check_code});
        viewIds = new SparseIntArray();
        // divider and kostyl are located by ID and placed in slots 9 and 15.
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.kostyl, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 29 is accepted, and it is routed to setViewModel; a value of the wrong
        // type fails the cast.
        if (29 == variableId) {
            setViewModel((ImageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
