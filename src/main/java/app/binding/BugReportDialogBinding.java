/*
 * Binds a bug-report form to a BaseViewModel. The input text writes back into formState.title, the
 * title and loading flag drive the submit button and progress bar, and the colour model tints
 * every view. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. mCallback1 is installed on the submit button and calls back into
 * selectIndex, which logs an analytics event, shows the loading state and sends the report,
 * keeping the resulting Disposable on the form state.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.BR;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.bugreport.BugReportDialogTracker;
import app.viewmodel.BaseViewModel;
import io.reactivex.internal.disposables.DisposableHelper;
import app.dispatch.ActionDispatcher;
import listeners.ClickListener;
import io.reactivex.disposables.Disposable;
import strings.StringConcat;
import app.checkout.ClientPreferences;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class BugReportDialogBinding extends InputFormBinding4 implements ClickListener.Listener {

    // Inverse Binding Event Handlers
    public final InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes: it copies the text into formState.title and notifies
        // property 143, which onChangeFormState turns into dirty bit 0x4 so that the submit
        // button's enabled state follows the text. Nothing is written while no form state is set.
        @Override
        public void onChange() {
            // Inverse of formState.title
            String inputTextandroidTextgetValue = TextBindingAdapters.getText(inputText);
            BaseViewModel formState = mFormState;
            // formState != null
            boolean formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {
                formState.title = inputTextandroidTextgetValue;
                formState.notifyPropertyChanged(143);
            }
        }
    };

    /**
     * Bits: 0x1 is the isLoading observable, 0x2 the whole form state, 0x4 the title property and
     * 0x8 the one-time setup from invalidateAll. The masks in executeBindings combine these bits.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    // variables
    public final ClickListener mCallback1;

    public BugReportDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BugReportDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (ProgressBar) bindings[4], (TextView) bindings[1], (MaterialButton) bindings[3],
                (InputText) bindings[2], bindingComponent);
        this.label.setTag(null);
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        // Marks the setup bit 0x8 and schedules the first executeBindings, which fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the isLoading registration made in executeBindings and 1 is the form
        // state registered in setFormState. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFormState((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormStateIsLoading(ObservableBoolean FormStateIsLoading, int fieldId) {
        // An ObservableBoolean reports its changes as BR._all, so that is the only id handled
        // here.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormState(BaseViewModel FormState, int fieldId) {
        // A general change (BR._all) sets 0x2 and refreshes everything tied to the form state. A
        // change of property 143 alone sets only 0x4, so the colours and loading views are left as
        // they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel formState = mFormState;
        String formStateTitle = null;
        ColorModel formStateColorModel = null;
        boolean formStateTitleNotEmpty = false;
        boolean formStateIsLoadingGet = false;
        boolean formStateIsNotLoading = false;
        int backgroundColor = 0;
        int onBackgroundColor = 0;
        int onPrimaryColor = 0;
        int primaryColor = 0;

        // Example: after a title-only change dirtyFlags is 0x4, so 0x4 & 0xe enters the title
        // block, while 0x4 & 0xa and 0x4 & 0xb are zero and the colour and loading reads are
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (formState != null) {
                    // read formState.title
                    formStateTitle = formState.title;
                }
                // a missing title counts as not empty
                formStateTitleNotEmpty = !(formStateTitle != null ? formStateTitle.isEmpty() : false);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (formState != null) {
                    // read formState.colorModel
                    formStateColorModel = formState.colorModel;
                }
                // Without a colour model all four colours stay 0, which is fully transparent once
                // applied.
                if (formStateColorModel != null) {
                    backgroundColor = formStateColorModel.getBackgroundColor();
                    onBackgroundColor = formStateColorModel.getOnBackgroundColor();
                    onPrimaryColor = formStateColorModel.getOnPrimaryColor();
                    primaryColor = formStateColorModel.getPrimaryColor();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean formStateIsLoading = null;
                if (formState != null) {
                    // read formState.isLoading
                    formStateIsLoading = formState.isLoading;
                }
                // Registering slot 0 on every loading pass moves the listener to the current
                // isLoading object, so a replaced form state's old flag no longer triggers
                // rebinds.
                updateRegistration(0, formStateIsLoading);
                if (formStateIsLoading != null) {
                    // read formState.isLoading.get()
                    formStateIsLoadingGet = formStateIsLoading.get();
                }
                formStateIsNotLoading = !formStateIsLoadingGet;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.label.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(this.submitButton, primaryColor, onPrimaryColor, backgroundColor);
            ViewBindings.tintCompoundDrawables(this.inputText, primaryColor);
            this.inputText.setColor(formStateColorModel);
            // Background and progress tint lists exist only from API 21, so older devices keep
            // their default tints.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.progress.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // Runs only on the setup pass, so listeners and insets are attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextWatcher(this.inputText, inputTextandroidTextAttrChanged);
            InsetsHelper.applyWindowInsets(this.mboundView0, false, false, true, true, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The enabled state and the shown text both follow the title, and both are refreshed
            // on a new form state or a title change.
            this.submitButton.setEnabled(formStateTitleNotEmpty);
            TextBindingAdapters.setText(this.inputText, formStateTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.setVisible(this.submitButton, formStateIsNotLoading);
            ViewBindings.setVisible(this.progress, formStateIsLoadingGet);
        }
    }

    // sends the bug report text together with the client's contact data
    @Override
    public final void selectIndex(int sourceId) {
        // sourceId is not used. The click does nothing until a form state is set.
        BaseViewModel formState = mFormState;
        // formState != null
        boolean formStateJavaLangObjectNull = (formState) != (null);
        if (formStateJavaLangObjectNull) {
            String reportText = formState.title;
            // formState.router must be a BugReportDialogTracker, otherwise the cast throws before
            // anything is sent.
            BugReportDialogTracker tracker = (BugReportDialogTracker) formState.router;
            ArrayMap params = new ArrayMap<>(2);
            params.put("meta_tag", "dialog_bug_report");
            params.put("bug_report_text", reportText);
            tracker.analytics.logEvent("profile_bug_report_dialog_send_clicked", params);
            // Setting isLoading fires the slot 0 listener, so the next rebind swaps the visibility
            // flags of the submit button and the progress bar while the request runs.
            formState.isLoading.set(true);
            String text = formState.title;
            ActionDispatcher callback = new ActionDispatcher(22, formState);
            ClientPreferences repository = formState.navigator2;
            // With no current client, Client.Empty supplies the phone, name and email. A missing
            // stored CLIENT_ID falls back to an empty string.
            Client client = (Client) repository.clientSource.current().orElse(Client.Empty);
            String clientId = repository.preferences.getString("CLIENT_ID", "");
            String androidVersion = Build.VERSION.RELEASE;
            String phone = client.getPhone();
            String name = client.getName();
            String email = client.getEmail();
            // comment is built from the labelled phone, name and email values and goes out
            // alongside the report text.
            String comment = StringConcat.concat(new StringBuilder("client_phone: ").append(phone).append(" client_name: ").append(name)
                    .append(" client_email: "), email, " last_order_id: ");
            Disposable request = repository.subscribe(
                    repository.authRepository.reportError(clientId, "24.0118.0", androidVersion, phone, comment, text), callback);
            // Any earlier request still held in formState.disposables is disposed before the new
            // one replaces it, so the field tracks only the latest request.
            Disposable previousRequest = formState.disposables;
            if (previousRequest != null) {
                previousRequest.dispose();
            }
            formState.disposables = request;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other bits. This is harmless because 0x8 is in
            // every mask in executeBindings, so one setup pass still refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setFormState(BaseViewModel formState) {
        // Registering as slot 1 routes the form state's property notifications to
        // onChangeFormState. This happens before the field is stored.
        updateRegistration(1, formState);
        this.mFormState = formState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 172, the only id setVariable accepts.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setFormState((BaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
