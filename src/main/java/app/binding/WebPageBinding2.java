/*
 * Themes a web page screen from a PaymentViewModel and loads its form URL into the WebView.
 * setViewModel registers the model as observable slot 0 and sets bit 1. onFieldChange maps a
 * whole-model notification to bit 1 and the form URL property to bit 2, and invalidateAll sets bit
 * 4. executeBindings snapshots and clears the bits under the lock. It then reapplies colours for
 * bits 1 or 4, window insets only for bit 4, and the refresh layout visibility and page load for
 * any bit.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment3.PaymentViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class WebPageBinding2 extends WebPageBinding {
    /**
     * Bit 1 marks the view model, bit 2 the form URL property and bit 4 a full rebind; the
     * constructor's invalidateAll replaces the initial all-ones value with 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WebPageBinding2(View _root, DataBindingComponent bindingComponent) {
        // Six slots: slot 0 is the root ConstraintLayout, kept here as rootLayout, and slots 1 to
        // 5 go to the superclass.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, null));
    }

    private WebPageBinding2(View _root, DataBindingComponent bindingComponent, Object[] view) {
        super(bindingComponent, _root, (ProgressBar) view[3], (SwipeRefreshLayout) view[4], (Toolbar) view[1], (TextView) view[2],
                (WebView) view[5]);
        this.rootLayout = (ConstraintLayout) view[0];
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.webView.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        // Moves the slot-0 listener to the new model, so only its notifications reach
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int colorModelToolbarBgColor = 0;
        int colorModelSurfaceColor = 0;
        int colorModelBackgroundLabelColor = 0;
        int colorModelBackgroundColor = 0;
        PaymentViewModel viewModelColorModel = this.viewModel;
        String viewModelFormUrl = null;
        boolean viewModelFormUrlPresent = false;
        // The form URL is reread for any bit; without a view model it stays null, and the refresh
        // layout is hidden.
        if ((7 & dirtyFlags) != 0L) {
            if ((5L & dirtyFlags) != 0L) {
                ColorModel colorModelValue = null;
                if (viewModelColorModel != null) {
                    colorModelValue = viewModelColorModel.colorModel;
                }

                // The colours are read as follows: the title text from on-background-label, the
                // root and toolbar backgrounds from background, the toolbar title from
                // on-background, and the progress tint from the error colour. With no colour
                // model, all of them stay 0.
                if (colorModelValue != null) {
                    colorModelToolbarBgColor = colorModelValue.getOnBackgroundLabelColor();
                    colorModelSurfaceColor = colorModelValue.getBackgroundColor();
                    colorModelBackgroundLabelColor = colorModelValue.getErrorColor();
                    colorModelBackgroundColor = colorModelValue.getOnBackgroundColor();
                }
            }

            if (viewModelColorModel != null) {
                viewModelFormUrl = viewModelColorModel.formUrl;
            }

            viewModelFormUrlPresent = viewModelFormUrl != null;
        }

        // Insets are set up only on a full rebind, not when the view model changes.
        if ((4L & dirtyFlags) != 0L) {
            InsetsHelper.requestInsets(this.rootLayout);
            InsetsHelper.applyWindowInsets(this.swipeRefresh, false, true, false, false, false);
            InsetsHelper.applyWindowInsets(this.toolbar, true, false, false, false, false);
        }

        if ((5L & dirtyFlags) != 0L) {
            // The root and toolbar backgrounds are ColorDrawables, so a colour of 0 makes them
            // transparent.
            this.rootLayout.setBackground(new ColorDrawable(colorModelSurfaceColor));
            this.toolbar.setTitleTextColor(colorModelBackgroundColor);
            int viewWebPageToolbar = colorModelSurfaceColor;
            this.toolbar.setBackground(new ColorDrawable(viewWebPageToolbar));
            this.titleView.setTextColor(colorModelToolbarBgColor);
            // setIndeterminateTintList needs API 21, so on older devices the progress bar keeps
            // its default colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(colorModelBackgroundLabelColor));
            }
        }

        // The refresh layout shows whenever a form URL is present, but an empty one loads nothing.
        // Any of bits 1, 2 or 4 reloads the page, even when the URL is unchanged.
        if ((dirtyFlags & 7L) != 0L) {
            ViewBindings.setVisible(this.swipeRefresh, viewModelFormUrlPresent);
            if (viewModelFormUrl != null && !viewModelFormUrl.isEmpty()) {
                this.webView.loadUrl(viewModelFormUrl);
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only bit 4, which each mask in executeBindings includes.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                PaymentViewModel viewModel = (PaymentViewModel)object;
                boolean viewModelBoolean = false;
                // Property 0 counts as a whole view model change (bit 1, which recolours too).
                // Property 65 refreshes only the form URL section (bit 2). Other properties are
                // ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    viewModelBoolean = true;
                } else if (fieldId == 65) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    viewModelBoolean = true;
                }

                return viewModelBoolean;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172, the view model, is accepted; it is the same id the setter
        // announces through notifyPropertyChanged.
        if (172 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
