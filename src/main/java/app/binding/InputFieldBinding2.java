/*
 * Binds a comment editor to an input form: a title, a comment text field, a submit button and a
 * switch for saving the comment. All of them sit inside a container whose background tint follows
 * the model's ColorModel. Changes set bits in mDirtyFlags (1 new model, 2 field id 37, 4 field id
 * 147, 8 full refresh). executeBindings updates colours for mask 9, the comment text for mask 11
 * and the switch for mask 13. Toggling the switch calls notifyChecked, which writes the choice
 * straight into the editor and passes it on to the editor's comment options.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.order.edit.CommentEditor;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import listeners.CheckedChangeListener;

public final class InputFieldBinding2 extends InputFormBinding implements CheckedChangeListener.OnCheckedCallback {

    public long mDirtyFlags = -1L;

    /**
     * Delivers switch state changes to notifyChecked; attached only on a full refresh.
     */
    public final CheckedChangeListener setCheckedListener;
    /**
     * These two views come from slots 0 and 3 of the mapped array and are held here in addition to
     * the views passed to the parent constructor.
     */
    public final FrameLayout containerLayout;
    public final SwitchMaterial switchView;

    public InputFieldBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private InputFieldBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (MaterialButton) bindings[4], (InputText) bindings[2]);
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.switchView = (SwitchMaterial) bindings[3];
        this.switchView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.setCheckedListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CommentEditor commentEditor) {
        // The slot 0 registration routes the editor's property changes to onFieldChange.
        updateRegistration(0, commentEditor);
        this.viewModel = commentEditor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        CommentEditor commentEditor = (CommentEditor) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            if (fieldId != 147) {
                return z;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are taken and cleared under the lock so changes flagged during the pass
            // survive to the next one.
            this.mDirtyFlags = 0;
        }
        CommentEditor commentEditor = this.viewModel;
        ColorModel colorModel = null;
        int onBackgroundColor = 0;
        boolean z2;
        String str3;
        int backgroundColor;
        int onPrimaryColor;
        int primaryColor;
        if ((15 & j) != 0) {
            // The save flag is read only for masks 1, 4 and 8, and a null editor counts as false.
            // Example: a field-147 change gives j = 4; 4 & 13 = 4 updates the switch, while 4 & 11
            // and 4 & 9 are 0, so text and colours are skipped.
            z2 = (j & 13) != 0 && commentEditor != null ? commentEditor.shouldSaveComment : false;
            if ((9 & j) != 0) {
                colorModel = commentEditor != null ? commentEditor.colorModel : null;

                // Without a ColorModel every colour is 0 (transparent); onBackgroundColor keeps
                // its initial 0 in that case.
                if (colorModel != null) {
                    backgroundColor = colorModel.getBackgroundColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                    primaryColor = colorModel.getPrimaryColor();
                } else {
                    onPrimaryColor = 0;
                    primaryColor = 0;
                    backgroundColor = 0;
                }
            } else {
                colorModel = null;
                backgroundColor = 0;
                onPrimaryColor = 0;
                primaryColor = 0;
            }
            // The comment text is read for masks 1, 2 and 8, so a field-37 change refreshes only
            // the input field.
            str3 = (j & 11) != 0 && commentEditor != null ? commentEditor.commentText : null;
        } else {
            str3 = null;
            primaryColor = 0;
            backgroundColor = 0;
            z2 = false;
            onPrimaryColor = 0;
        }

        if ((9 & j) != 0) {
            this.titleView.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(this.submitButton, primaryColor, onPrimaryColor, backgroundColor);
            ViewBindings.tintCompoundDrawables(this.inputField, primaryColor);
            this.inputField.setColor(colorModel);
            ViewBindings.styleSwitch(this.switchView, colorModel);
            this.switchView.setTextColor(onBackgroundColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // container's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if ((11 & j) != 0) {

            TextBindingAdapters.setText(this.inputField, str3);
        }
        if ((j & 8) != 0) {
            // Window insets and the checked listener are applied once per full refresh, not on
            // each model change.
            InsetsHelper.applyWindowInsets(this.containerLayout, false, false, true, true, false);
            this.switchView.setOnCheckedChangeListener(this.setCheckedListener);
        }
        if ((j & 13) != 0) {

            this.switchView.setChecked(Boolean.valueOf(z2));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void notifyChecked(boolean checked) {
        CommentEditor viewModel = this.viewModel;
        if (viewModel != null) {
            // The new choice is written into the editor before its comment options are told about
            // it.
            viewModel.shouldSaveComment = checked;
            viewModel.commentOptions.onSaveCommentChanged(checked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable id is accepted; any other returns false.
        if (172 == variableId) {
            setViewModel((CommentEditor) variable);
        } else {
            return false;
        }
        return true;
    }
}
