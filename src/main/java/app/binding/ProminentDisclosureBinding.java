/*
 * Binds a prominent-disclosure dialog: a title label, body text, and agree and refuse buttons, all
 * colored from the view model's ColorModel. Tapping agree or refuse logs an analytics event tagged
 * with the dialog name, records the answer in the screen state, applies it and dismisses the
 * dialog. The view model is the only variable. Bit 0x1 marks it as changed, and bit 0x2, set only
 * by invalidateAll, marks the one-time setup of listeners, insets and the refuse button's stroke.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import analytics2.ScreenState;
import app.buttons.ButtonViewModel;
import app.service.holder.HandleHolder;
import listeners.ClickListener;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class ProminentDisclosureBinding extends ActionButtonsBinding implements ClickListener.IndexCallback {
    /**
     * Views with ids but no binding tags: the text scroll view in slot 5 and the buttons layout in
     * slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView bodyText;
    public final ClickListener refuseListener;
    public final ClickListener agreeListener;
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.textScrollView, 5);
        sViewsWithIds.put(R.id.buttonsLayout, 6);
    }

    public ProminentDisclosureBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 root frame, 1 label, 2 body text, 3 confirm, 4 cancel, and 5 and 6 the
        // id-only views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be passed on to the superclass constructor.
    private ProminentDisclosureBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (MaterialButton) objs[3], (TextView) objs[1], (MaterialButton) objs[4]);

        // Both are only looked up; no binding step uses them.
        LinearLayout buttonsLayout = (LinearLayout) objs[6];
        ScrollView scrollView = (ScrollView) objs[5];

        this.confirmButton.setTag(null);
        this.label.setTag(null);
        this.rootFrame = (FrameLayout) objs[0];
        this.rootFrame.setTag(null);
        this.bodyText = (TextView) objs[2];
        this.bodyText.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // In selectIndex, 2 identifies the refuse button and 1 the agree button.
        this.refuseListener = new ClickListener(this, 2);
        this.agreeListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(ButtonViewModel viewModel) {
        // Slot 0 registration, so whole-model change notifications mark bit 0x1.
        this.updateRegistration(0, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        // The two branches differ only in the event name and the accepted value; a null model
        // makes the tap a no-op.
        if (sourceId == 1) {
            ButtonViewModel vm = this.viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                HandleHolder h = vm.handleHolder;
                // A one-entry map carrying the event's single parameter.
                ArrayMap prop = new ArrayMap(1);
                prop.put("meta_tag", "dialog_prominent_disclosure");
                h.primaryHandle.logEvent("start_prominent_disclosure_dialog_agree_clicked", prop);
                ScreenState s = vm.screenState;
                s.setAccepted(true);
                s.apply();
                vm.dismiss();
            }
        } else if (sourceId == 2) {
            ButtonViewModel vm = this.viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                HandleHolder h = vm.handleHolder;
                ArrayMap prop = new ArrayMap(1);
                prop.put("meta_tag", "dialog_prominent_disclosure");
                h.primaryHandle.logEvent("start_prominent_disclosure_dialog_refuse_clicked", prop);
                ScreenState s = vm.screenState;
                s.setAccepted(false);
                s.apply();
                vm.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read through its BaseColorViewModel type because only the color model is used here.
        BaseColorViewModel vm = this.viewModel;
        int backgroundColor = 0;
        int gainsboroColor = 0;
        int accentColor = 0;
        // 0x3 means a model change or an invalidation; colors stay 0 when the model or its
        // ColorModel is null.
        if ((dirty & 0x3L) != 0) {
            {
                ColorModel colors = null;
                if (vm != null) {
                    colors = vm.colorModel;
                }
                if (colors != null) {
                    backgroundColor = colors.getBackgroundColor();
                    gainsboroColor = colors.getOnBackgroundColor();
                    accentColor = colors.getPrimaryColor();
                }
            }
        }
        if ((dirty & 0x2L) != 0) {
            // Runs only after invalidateAll: listeners, insets and a fixed stroke color that does
            // not depend on the model.
            this.confirmButton.setOnClickListener(this.agreeListener);
            InsetsHelper.applyWindowInsets(this.rootFrame, false, false, true, true, false);
            this.cancelButton.setOnClickListener(this.refuseListener);
            this.cancelButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#BCBCBC")));
        }
        if ((dirty & 0x3L) != 0) {
            // The confirm button's second argument is a fixed color instead of one from the model;
            // the cancel button passes the background color as both its first and third arguments.
            ViewBindings.styleButton(this.confirmButton, accentColor, Color.parseColor("#009F00"), backgroundColor);
            this.label.setTextColor(gainsboroColor);
            this.bodyText.setTextColor(gainsboroColor);
            ViewBindings.styleButton(this.cancelButton, backgroundColor, Color.parseColor("#BCBCBC"), backgroundColor);
            // setBackgroundTintList is available only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.rootFrame.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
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
            // Replaces all bits with 0x2; the 0x3 checks include that bit, so a full invalidation
            // also reapplies colors.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    // Marks the dirty bit that belongs to the changed observable.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int dirtyFlagId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                ButtonViewModel vm = (ButtonViewModel) obj;
                // Only property id 0 marks the model dirty; other ids return false, so they cause
                // no rebind.
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    result = true;
                }
                break;
            default:
                return result;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 matches the id that setViewModel passes to notifyPropertyChanged.
        if (172 == variableId) {
            setViewModel((ButtonViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
