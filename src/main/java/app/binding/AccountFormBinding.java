/*
 * Binds a profile form layout to a ProfileFormViewModel. setModel and the observable callbacks
 * only set bits in dirtyFlags and request a rebind; executeBindings later reads those bits and
 * refreshes just the views whose sources changed. Colors, the field list and two services are read
 * from the model. Two ValueBindings, looked up by id, feed the two input fields, and the two
 * InverseBindingListener fields write edited text back into them. invalidateAll sets only 0x800,
 * which every mask includes, so the first pass after construction runs every block, including the
 * one-time insets and listener setup.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.profilefields.ProfileField;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.analytics.address.FieldEventTracker;
import app.basket2.CombinedBasketSource;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import form.profile.ProfileFormViewModel;
import app.state.SelectionState;
import ui.field.ValueBinding;

import java.util.List;

public final class AccountFormBinding extends AdditionalFieldsFormBinding {

    /**
     * Maps the toolbar id to slot 14 of the 15-slot bindings array, so mapBindings stores the
     * toolbar view, found by its id, in that slot.
     */
    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();

        ID_MAP.put(R.id.toolbar, 14);
    }

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View divider;
    public final LinearLayout container;
    public final TextView titleView2;
    public final TextView subtitleView;

    public AccountFormBinding(View view, DataBindingComponent bindingComponent) {
        // 15 is the size of the bindings array that mapBindings fills from the layout; the private
        // constructor then reads each view from its fixed slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, ID_MAP));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is fixed by the layout: 0 is the root coordinator, 4 the scroll view, 11 the
        // continue button and 14 the toolbar. The superclass stores these as the shared view
        // fields used below.
        super(bindingComponent, view, (MaterialButton) bindings[11], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[4], (InputText) bindings[8], (TextView) bindings[13], (InputText) bindings[6], (AdditionalFieldsView) bindings[10], (ProgressBar) bindings[12], (Toolbar) bindings[14]);
        // Each setTag(null) clears the tag the layout placed on the view so that mapBindings could
        // find it.
        this.continueButton.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.nameInput.setTag(null);
        this.titleView.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.container = (LinearLayout) bindings[5];
        this.container.setTag(null);
        this.titleView2 = (TextView) bindings[7];
        this.titleView2.setTag(null);
        this.subtitleView = (TextView) bindings[9];
        this.subtitleView.setTag(null);
        this.emailInput.setTag(null);
        this.additionalFields.setTag(null);
        this.progressBar.setTag(null);
        // Registers this binding on the root view, so the data binding library can return it for
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x800 and schedules the first full bind. The two listener fields are
        // field initializers, so they already exist when this runs.
        invalidateAll();
    }

    @Override
    public final void setModel(ProfileFormViewModel model) {
        // Local field 8 watches the model object itself. A change notification on it arrives
        // through onChangeModel and sets the same 0x100 bit as this setter.
        this.updateRegistration(8, model);
        this.model = model;
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a new model refreshes all
            // model-derived views; only the 0x800 setup block is skipped.
            this.dirtyFlags |= 0x100L;
        }
        // 172 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits set by changes that arrive
            // during this pass stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFormViewModel model = this.model;
        // These defaults apply when the model or a nested value is null: null text, false flags
        // and color 0.
        String name = null;
        boolean continueEnabled = false;
        boolean showProgress = false;
        int buttonColor = 0;
        int backgroundColor = 0;

        boolean nameDirty = false;
        String title = null;
        ColorModel colorModel = null;
        int errorColor = 0;

        int onBackgroundColor = 0;
        List<ProfileField> fieldsModel = null;
        int onPrimaryColor = 0;

        FieldEventTracker fieldsProvider = null;
        CombinedBasketSource basketService = null;
        boolean showTitle = false;
        boolean emailDirty = false;
        String email = null;

        // 0xfff covers all twelve bits. 0x1 to 0x80 are the observed fields, 0x100 is the model,
        // 0x200 and 0x400 are property 166 on the email and name values, and 0x800 is
        // invalidateAll.
        if ((dirtyFlags & 0xfff) != 0) {
            // 0x9a2 groups the three SelectionState observables (bits 0x2, 0x20 and 0x80) with
            // 0x100 and 0x800, so model.subscriptions is read only when one of them may have
            // changed.
            if ((dirtyFlags & 0x9a2) != 0) {
                SelectionState viewState = null;
                if (model != null) {
                    viewState = model.subscriptions;
                }
                if ((dirtyFlags & 0x902) != 0) {
                    ObservableBoolean titleObservable = null;
                    if (viewState != null) {
                        titleObservable = (ObservableBoolean) viewState.errorVisible;
                    }
                    // Registering again on each pass moves the observer to the current
                    // errorVisible object. Passing null, when the model or state is null, drops
                    // the old registration.
                    this.updateRegistration(1, titleObservable);
                    if (titleObservable != null) {
                        showTitle = titleObservable.get();
                    }
                }
                if ((dirtyFlags & 0x920) != 0) {
                    ObservableBoolean progressObservable = null;
                    if (viewState != null) {
                        progressObservable = (ObservableBoolean) viewState.loading;
                    }
                    // Local field 5. A flip of subscriptions.loading sets 0x20, which only the
                    // 0x920 read and the matching visibility block test.
                    this.updateRegistration(5, progressObservable);
                    if (progressObservable != null) {
                        showProgress = progressObservable.get();
                    }
                }
                if ((dirtyFlags & 0x980) != 0) {
                    ObservableField<String> textObservable = null;
                    if (viewState != null) {
                        textObservable = (ObservableField<String>) viewState.errorText;
                    }
                    // Local field 7. A change of errorText sets 0x80 and refreshes only
                    // titleView's text.
                    this.updateRegistration(7, textObservable);
                    if (textObservable != null) {
                        title = textObservable.get();
                    }
                }
            }
            // The colors, the field list and the two services are read only for a new model or a
            // full invalidation. The ColorModel itself is not registered, so changing its colors
            // in place does not set any bit.
            if ((dirtyFlags & 0x900) != 0) {
                if (model != null) {
                    colorModel = model.colorModel;
                    fieldsModel = model.fieldsModule.getFields();
                    basketService = model.repository.profileLoader;
                    fieldsProvider = model.fieldsProvider;
                }
                // Without a ColorModel every color stays 0. The backgrounds below then become
                // transparent ColorDrawables, and the text colors become 0.
                if (colorModel != null) {
                    buttonColor = colorModel.getPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    errorColor = colorModel.getErrorColor();

                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                }
            }
            if ((dirtyFlags & 0x904) != 0) {
                ObservableBoolean loading = null;
                if (model != null) {
                    loading = model.loading;
                }
                // Local field 2. A change sets 0x4, which together with 0x900 forms the 0x904
                // mask; only the button's enabled state uses that mask.
                this.updateRegistration(2, loading);
                if (loading != null) {
                    // continueEnabled takes the value of model.loading directly.
                    continueEnabled = loading.get();
                }
            }
            // 0xb11 covers the email value object (0x10), its property 166 (0x200) and its
            // errorVisible (0x1). The value is looked up again on every pass, so the registration
            // follows whatever object is currently stored under that id.
            if ((dirtyFlags & 0xb11) != 0) {
                ValueBinding emailValue = null;
                if (model != null) {
                    emailValue = model.repository.profileLoader.find("EMAIL_ID");
                }
                this.updateRegistration(4, emailValue);
                // Example: if only bit 0x200 is set, 0x200 & 0x911 is 0, so errorVisible is
                // skipped, while 0x200 & 0xb10 is not 0, so the text is read again.
                if ((dirtyFlags & 0x911) != 0) {
                    ObservableBoolean emailError = null;
                    if (emailValue != null) {
                        emailError = emailValue.errorVisible;
                    }
                    this.updateRegistration(0, emailError);
                    if (emailError != null) {
                        emailDirty = emailError.get();
                    }
                }
                if ((dirtyFlags & 0xb10) != 0) {
                    if (emailValue != null) {
                        email = (String) emailValue.getValue();
                    }
                }
            }
            // 0xd48 is the name counterpart: 0x40 for the value object, 0x400 for its property 166
            // and 0x8 for its errorVisible.
            if ((dirtyFlags & 0xd48) != 0) {
                ValueBinding nameValue = null;
                if (model != null) {
                    nameValue = model.repository.profileLoader.find("NAME_ID");
                }
                this.updateRegistration(6, nameValue);
                if ((dirtyFlags & 0xd40) != 0) {
                    if (nameValue != null) {
                        name = (String) nameValue.getValue();
                    }
                }
                // Example: a change on the name's errorVisible sets only 0x8. 0xd40 then misses
                // and 0x948 hits, so only titleView2's visibility is updated.
                if ((dirtyFlags & 0x948) != 0) {
                    ObservableBoolean nameError = null;
                    if (nameValue != null) {
                        nameError = nameValue.errorVisible;
                    }
                    this.updateRegistration(3, nameError);
                    if (nameError != null) {
                        nameDirty = nameError.get();
                    }
                }
            }
        }
        // From here the views are written. Each block uses the same mask as the read that produced
        // its value, so a view is touched only when its source bits changed.
        if ((dirtyFlags & 0x904) != 0) {
            this.continueButton.setEnabled(continueEnabled);
        }
        if ((dirtyFlags & 0x920) != 0) {
            // The continue button and the progress bar follow the same subscriptions.loading flag,
            // with opposite helpers applied.
            ViewBindings.setInvisible(this.continueButton, showProgress);
            ViewBindings.setVisible(this.progressBar, showProgress);
        }
        if ((dirtyFlags & 0x900) != 0) {
            // The button takes the primary color, the on-primary color and the background color in
            // one call.
            ViewBindings.styleButton(this.continueButton, buttonColor, onPrimaryColor, backgroundColor);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.scrollView.setBackground(new ColorDrawable(backgroundColor));
            this.nameInput.setColor(colorModel);
            ViewBindings.tintCompoundDrawables(this.nameInput, buttonColor);
            this.titleView.setTextColor(errorColor);
            this.appBar.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, onBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
            this.divider.setBackground(new ColorDrawable(backgroundColor));
            this.container.setBackground(new ColorDrawable(backgroundColor));
            this.titleView2.setTextColor(errorColor);
            this.subtitleView.setTextColor(errorColor);
            this.emailInput.setColor(colorModel);
            ViewBindings.tintCompoundDrawables(this.emailInput, buttonColor);
            // The field list, colors and both services are passed in one call and only on 0x900
            // passes. A change to the list without a new model does not reach this view.
            this.additionalFields.setFields(fieldsModel, colorModel, basketService, fieldsProvider);

            // setIndeterminateTintList needs API 21. On older builds the progress bar keeps its
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(buttonColor));
            }
        }
        // 0x800 is set only by invalidateAll. Insets are therefore requested, and the text
        // listeners attached, once per full invalidation rather than on every model or value
        // change.
        if ((dirtyFlags & 0x800) != 0) {
            InsetsHelper.applyWindowInsets(this.continueButton, false, false, false, true, false);
            InsetsHelper.requestInsets(this.rootLayout);
            InsetsHelper.applyWindowInsets(this.scrollView, false, true, false, false, false);
            // nameInput is paired with emailListener, which writes to the EMAIL_ID value; the
            // 0xb10 block fills nameInput from that same value. emailInput pairs with nameListener
            // and NAME_ID in the same way.
            TextBindingAdapters.setTextChangedListener(this.nameInput, this.emailListener);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            TextBindingAdapters.setTextChangedListener(this.emailInput, this.nameListener);
        }
        // Only the EMAIL_ID value or its property 166 (or a new model) refreshes this text; an
        // error-flag change alone does not.
        if ((dirtyFlags & 0xb10) != 0) {
            TextBindingAdapters.setText(this.nameInput, email);
        }
        if ((dirtyFlags & 0x902) != 0) {
            ViewBindings.setVisible(this.titleView, showTitle);
        }
        if ((dirtyFlags & 0x980) != 0) {
            TextBindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x948) != 0) {
            ViewBindings.setVisible(this.titleView2, nameDirty);
        }
        if ((dirtyFlags & 0x911) != 0) {
            ViewBindings.setVisible(this.subtitleView, emailDirty);
        }
        // The NAME_ID value's text goes to emailInput, matching the nameListener pairing above.
        if ((dirtyFlags & 0xd40) != 0) {
            TextBindingAdapters.setText(this.emailInput, name);
        }
    }

    /**
     * Reads nameInput's current text and stores it in the ValueBinding under EMAIL_ID. It does
     * nothing when no model is set or the lookup returns null.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextBindingAdapters.getText(AccountFormBinding.this.nameInput);
            ProfileFormViewModel model = AccountFormBinding.this.model;
            if (model != null) {
                ValueBinding emailValue = model.repository.profileLoader.find("EMAIL_ID");
                if (emailValue != null) {
                    emailValue.setValue(email);
                }
            }
        }
    };

    /**
     * Same as emailListener, but reads emailInput and writes to the value under NAME_ID.
     */
    public final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextBindingAdapters.getText(AccountFormBinding.this.emailInput);
            ProfileFormViewModel model = AccountFormBinding.this.model;
            if (model != null) {
                ValueBinding nameValue = model.repository.profileLoader.find("NAME_ID");
                if (nameValue != null) {
                    nameValue.setValue(name);
                }
            }
        }
    };

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 that the field starts with and
        // the 0x800 from invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so all pending bits are replaced by 0x800. Every
            // mask in executeBindings includes 0x800, so the next pass still runs every block.
            this.dirtyFlags = 0x800;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case casts the object and sets
        // the one bit tied to that field.
        switch (localFieldId) {
            case 0 : {
                return onChangeEmailError((ObservableBoolean) object, fieldId);
            }
            case 1 : {
                return onChangeModelSubscriptionsTitle((ObservableBoolean) object, fieldId);
            }
            case 2 : {
                return onChangeModelLoading((ObservableBoolean) object, fieldId);
            }
            case 3 : {
                return onChangeNameError((ObservableBoolean) object, fieldId);
            }
            case 4 : {
                return onChangeModelRepositoryConfigEmail((ValueBinding) object, fieldId);
            }
            case 5 : {
                return onChangeModelLoginSaving((ObservableBoolean) object, fieldId);
            }
            case 6 : {
                return onChangeModelRepositoryConfigName((ValueBinding) object, fieldId);
            }
            case 7 : {
                return onChangeModelSubscriptionsSubtitle((ObservableField<String>) object, fieldId);
            }
            case 8 : {
                return onChangeModel((ProfileFormViewModel) object, fieldId);
            }
        }
        // Unknown local ids return false, so no bit is set.
        return false;
    }
    private boolean onChangeEmailError(ObservableBoolean EmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscriptionsTitle(ObservableBoolean ModelSubscriptionsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameError(ObservableBoolean NameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x10, which reaches both the error and text reads. fieldId 166 sets 0x200,
     * which reaches only the text read. Any other property id returns false.
     */
    private boolean onChangeModelRepositoryConfigEmail(ValueBinding ModelRepositoryConfigEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginSaving(ObservableBoolean ModelLoginSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Same split for the name value: 0 sets 0x40, and 166 sets 0x400, which reaches only the text
     * read.
     */
    private boolean onChangeModelRepositoryConfigName(ValueBinding ModelRepositoryConfigName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscriptionsSubtitle(ObservableField<String> ModelSubscriptionsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ProfileFormViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1;

    /**
     * Only variable id 172 is accepted. Any other id returns false, telling the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setModel((ProfileFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
