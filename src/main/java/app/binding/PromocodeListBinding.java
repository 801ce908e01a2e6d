/*
 * Binds a promo code host to a collapsing app bar screen with a swipe-refresh list and a retry
 * button. The host is watched in slot 1 and its selection state's loading flag in slot 0, and
 * their changes become bits in `dirtyFlags`. `executeBindings` clears the bits and updates only
 * the affected views: background colours, the refreshing indicator, and the refresh layout's
 * visibility. A click on the retry button calls `selectIndex`, which logs an analytics event and
 * then asks the host to open the add promo code flow.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import mirazo.TrackerHolder;
import listeners.ClickListener;
import promocode.PromoCodeHost;
import app.state.SelectionState;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class PromocodeListBinding extends AppBarBinding2 implements ClickListener.IndexCallback {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Puts the toolbar in slot 7 of the mapped views, since it has no layout tag of its own.
        viewsWithIds.put(R.id.toolbar, 7);
    }

    public final ClickListener clickCallback;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View backdropView;
    public long dirtyFlags = -1;

    public PromocodeListBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots (0 to 7); slot 7 comes from `viewsWithIds`.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private PromocodeListBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (AppBarLayout) objArr[1], (MaterialButton) objArr[6], (FadeRecyclerView) objArr[5], (CoordinatorLayout) objArr[0], (SwipeRefreshLayout) objArr[4], (Toolbar) objArr[7]);
        this.appBar.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.collapsingToolbar = (CollapsingToolbarLayout) objArr[2];
        this.collapsingToolbar.setTag((Object) null);
        this.backdropView = (View) objArr[3];
        this.backdropView.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Attached to `retryButton` during the full rebind; the index it carries is not read by
        // `selectIndex`.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PromoCodeHost promoCodeHost) {
        // Slot 1 watches the host; property 55 from it arrives as bit 4.
        updateRegistration(1, promoCodeHost);
        this.viewModel = promoCodeHost;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        PromoCodeHost promoCodeHost = viewModel;
        // A null host makes the click do nothing, so nothing is logged either.
        if ((promoCodeHost != null ? true : false)) {
            TrackerHolder trackerHolder = (TrackerHolder) promoCodeHost.analytics;
            trackerHolder.getClass();
            ArrayMap arrayMap = new ArrayMap(1);
            // The single-entry map records which screen the event came from.
            arrayMap.put("meta_tag", "screen_promocode_list");
            trackerHolder.analytics.logEvent("profile_promocode_list_add_promocode_clicked", arrayMap);
            // Called only after the event has been logged.
            promoCodeHost.openAddPromocode();
        }
    }

    @Override
    public final void executeBindings() {
        int i2;
        int i3;
        int i4;
        int i5;
        int i7;
        int i8;
        boolean z;
        long j2;
        ObservableBoolean observableBoolean;
        ColorModel colorModel;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps changes flagged during this
            // pass for the next.
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        PromoCodeHost promoCodeHost = viewModel;
        // dirty bits: 1 loading state, 2 view model, 4 view model property 55, 8 full rebind
        if ((j2 & 15) != 0) {
            long j3 = j2 & 14;
            if (j3 != 0) {
                if (promoCodeHost != null) {
                    z = promoCodeHost.hidden;
                } else {
                    z = false;
                }
                if (j3 != 0) {
                    if (z) {
                        // Local bits 32 and 16 are set only on this pass's copy and are not tested
                        // again.
                        j2 |= 32;
                    } else {
                        j2 |= 16;
                    }
                }
                if (z) {
                    // 8 is `View.GONE`, so a hidden host removes the refresh layout from the
                    // layout; 0 is `View.VISIBLE`.
                    i7 = 8;
                } else {
                    i7 = 0;
                }
            } else {
                i7 = 0;
            }
            if ((j2 & 10) != 0) {
                if (promoCodeHost != null) {
                    colorModel = promoCodeHost.colorModel;
                } else {
                    colorModel = null;
                }
            } else {
                colorModel = null;
            }
            // With no colour model, or when mask 10 did not match, all four colours stay 0. They
            // are only applied under mask 10, so a loading-only pass does not write zeros to the
            // views.
            if (colorModel != null) {
                i4 = colorModel.getPrimaryColor();
                i3 = colorModel.getBackgroundColor();
                i2 = colorModel.getOnBackgroundColor();
                i5 = colorModel.getOnPrimaryColor();
            } else {
                i2 = 0;
                i3 = 0;
                i4 = 0;
                i5 = 0;
            }
            if ((j2 & 11) != 0) {
                SelectionState selectionState;
                if (promoCodeHost != null) {
                    selectionState = promoCodeHost.selectionState;
                } else {
                    selectionState = null;
                }
                observableBoolean = null;
                if (selectionState != null) {
                    observableBoolean = (ObservableBoolean) selectionState.loading;
                }
                // Registering on each matching pass moves slot 0 to whichever loading flag the
                // current host's selection state holds, or detaches it when there is none.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    i8 = observableBoolean.get() ? 1 : 0;
                } else {
                    i8 = 0;
                }
            } else {
                i8 = 0;
            }
        } else {
            i7 = 0;
            i8 = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
        }
        if ((10 & j2) != 0) {
            this.appBar.setBackground(new ColorDrawable(i3));
            ViewBindings.styleButton(this.retryButton, i4, i5, i3);
            this.recyclerView.setBackground(new ColorDrawable(i3));
            ViewBindings.setTitleColors(this.collapsingToolbar, i2);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(i3));
            this.backdropView.setBackground(new ColorDrawable(i3));
            this.coordinator.setBackground(new ColorDrawable(i3));
        }
        if ((j2 & 8) != 0) {
            // The window insets and the retry click callback are installed only on the full
            // rebind.
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            this.retryButton.setOnClickListener(this.clickCallback);
            InsetsHelper.applyWindowInsets(this.retryButton, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
            InsetsHelper.requestInsets(this.coordinator);
        }
        if ((j2 & 11) != 0) {
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            int[][] iArr = ViewBindings.enabledStates;
            // The refreshing indicator follows the loading flag; a missing host, selection state
            // or flag stops it.
            swipeRefreshLayout.setRefreshing(i8 != 0);
        }
        if ((j2 & 14) != 0) {
            // Applies the 8 or 0 chosen from `hidden`; this runs on property 55 as well as on a
            // new host.
            this.refreshLayout.setVisibility(i7);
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
            // Bit 8 alone triggers every branch, because masks 15, 14, 11 and 10 all include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            PromoCodeHost promoCodeHost = (PromoCodeHost) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (i2 != 55) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((PromoCodeHost) variable);
        } else {
            return false;
        }
        return true;
    }
}
