/*
 * Binds a two-button action layout (a text view, two material buttons and a frame container) to an
 * AppConfigViewModel held in the action field. setAction, or a change notification from the
 * registered model, sets dirty bits; executeBindings later reads and clears them. It recolors the
 * views from the model's color model and, on a full invalidation, also attaches click listeners
 * and window-inset handling. Clicks come back through selectIndex with the listener's id: 1 for
 * the primary button and 2 for the secondary one. Each logs an analytics event and queues a
 * request on the session dispatcher.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.basket.ui2.BasketClearConfirmationDialogFragment;
import app.navigation2.ActionDispatcher;
import app.bridge.InstallerModeHandler;
import app.bridge.ModeHandler;
import app.bootstrap.Dispatcher;
import app.checkout.PointsModule;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import config.AppConfigViewModel;
import listeners.ClickListener;

public final class ActionButtonsBinding2 extends TwoButtonBinding implements ClickListener.Listener {

    /**
     * Bit set of pending work, guarded by this: 0x1 means the action model changed and 0x2 means a
     * full invalidation. It starts with every bit set, but the constructor's invalidateAll call
     * replaces that with 0x2.
     */
    public long dirtyFlags = -1;

    public final FrameLayout container;
    public final ClickListener secondaryCallback;public final ClickListener primaryCallback;

    public ActionButtonsBinding2(View AppLayoutActionButtonsBinding, DataBindingComponent bindingComponent) {
        // mapBindings collects the four tagged views of the layout, and the private constructor
        // casts them by their array positions.
        this(bindingComponent, AppLayoutActionButtonsBinding,
                ViewDataBinding.mapBindings(bindingComponent, AppLayoutActionButtonsBinding, 4, null, null));
    }

    private ActionButtonsBinding2(DataBindingComponent bindingComponent, View AppLayoutActionButtonsBinding, Object[] bindings) {
        super(bindingComponent, AppLayoutActionButtonsBinding, (TextView) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[2]);

        // Tags used to locate views during mapping are cleared once the views are captured.
        this.textView.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from the view.
        AppLayoutActionButtonsBinding.setTag(R.id.dataBinding, this);
        // These ids are the sourceId values that selectIndex switches on: 2 for the secondary
        // button, 1 for the primary.
        secondaryCallback = new ClickListener(this, 2);
        primaryCallback = new ClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void setAction(AppConfigViewModel AppConfigViewModel) {
        // Registers the model in observer slot 0, so its property changes reach onFieldChange case
        // 0 and set bit 0x1 again.
        updateRegistration(0, AppConfigViewModel);
        this.action = AppConfigViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 172 changed; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while this pass runs set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int AppConfigViewModelColorsColorBackground = 0;
        int AppConfigViewModelColorsColorOnBackground = 0;
        ColorModel colorModel = null;
        int AppConfigViewModelColorsColorPrimary = 0;
        int AppConfigViewModelColorsColorOnPrimary = 0;
        BaseColorViewModel AppConfigViewModelColors = this.action;

        // Mask 0x3 covers both a model change and a full invalidation. Example: setAction sets
        // 0x1, and 0x1 & 0x3 = 0x1, so colors are recomputed while the listener block, which needs
        // 0x2, is skipped. With a null model or a null color model, all colors stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (AppConfigViewModelColors != null) {
                colorModel = AppConfigViewModelColors.colorModel;
            }
            if (colorModel != null) {
                AppConfigViewModelColorsColorBackground = colorModel.getBackgroundColor();
                AppConfigViewModelColorsColorOnBackground = colorModel.getOnBackgroundColor();
                AppConfigViewModelColorsColorOnPrimary = colorModel.getOnPrimaryColor();
                AppConfigViewModelColorsColorPrimary = colorModel.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(AppConfigViewModelColorsColorOnBackground);
            // The two buttons are styled in opposite ways. The secondary button gets the primary
            // color first, while the primary button gets the background color first plus a stroke
            // in the primary color.
            ViewBindings.styleButton(this.secondaryButton, AppConfigViewModelColorsColorPrimary, AppConfigViewModelColorsColorOnPrimary, AppConfigViewModelColorsColorBackground);
            this.primaryButton.setStrokeColor(ColorStateList.valueOf(AppConfigViewModelColorsColorPrimary));
            ViewBindings.styleButton(this.primaryButton, AppConfigViewModelColorsColorBackground, AppConfigViewModelColorsColorPrimary, AppConfigViewModelColorsColorBackground);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // container's default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.container.setBackgroundTintList(ColorStateList.valueOf(AppConfigViewModelColorsColorBackground));
            }
        }
        // Only the full-invalidation bit reaches here, so click listeners and inset handling are
        // installed on the first pass and after later invalidateAll calls, not on each model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondaryButton.setOnClickListener(this.secondaryCallback);
            this.primaryButton.setOnClickListener(this.primaryCallback);
            InsetsHelper.applyWindowInsets(this.container, false, false, true, true, false);
        }
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Both branches do nothing when no model is set, and both end with the same addRequest on
        // the session dispatcher after their own side effects.
        switch (sourceId) {
            case 1: {
                AppConfigViewModel action = this.action;
                boolean actionJavaLangObjectNull = (action == null);
                if (!(actionJavaLangObjectNull)) {
                    action.analyticsTracker.trackCancel();
                    ((ActionDispatcher) action.userSession.dispatcher).addRequest(BasketClearConfirmationDialogFragment.log);
                }
                break;
            }
            case 2: {
                AppConfigViewModel action = this.action;
                boolean actionJavaLangObjectNull1 = (action == null);
                if (!(actionJavaLangObjectNull1)) {
                    // Before the shared dispatcher request, the secondary button applies three
                    // store updates built from fixed integer arguments; the settings store is
                    // saved right after its own update.
                    action.analyticsTracker.trackConfirm();

                    ModeHandler modeHandler = new ModeHandler(25);
                    action.configStore.update(modeHandler);

                    InstallerModeHandler installerModeHandler = new InstallerModeHandler(26);
                    PointsModule actionSettingsStore = action.settingsStore;
                    actionSettingsStore.update(installerModeHandler);
                    actionSettingsStore.save();

                    Dispatcher dispatcher = new Dispatcher(24);
                    action.tokenStore.update(dispatcher);

                    ((ActionDispatcher) action.userSession.dispatcher).addRequest(BasketClearConfirmationDialogFragment.log);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, meaning a requested pass has not consumed them
        // yet.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit. This does no harm, because 0x2
            // alone still passes the 0x3 color mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dataBinding, Object obj, int fieldId) {
        // Returning true tells the data binding runtime that a rebind is needed; only slot 0, the
        // action model, is observed.
        switch(dataBinding) {
        case 0 :
            return onChangeAction((AppConfigViewModel) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeAction(AppConfigViewModel ViewModel, int fieldId) {
        // Only field id 0, a change to the model as a whole, is handled; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not consumed.
        if (172 == variableId) {
            setAction((AppConfigViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
