/*
 * Runs a bottom-sheet dialog where the user types a check-in code and sends it. onCreate gets the
 * view model from the subclass and clears its code. populateContent inflates the layout and wires
 * the submit button, the keyboard action and the focus listener, which lead into submitCode or
 * tracking calls. Open and close events go to the screen's tracker under a shared timer key.
 * submitCode starts the check-in request and keeps only the newest subscription on the view model.
 */
package lordalix;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.binding.HmsUtils;
import app.binding.SearchInputBinding;
import app.checkout.ClientStore;
import app.core.TrackedScreenModule;
import app.di2.TransformFunction;
import app.fields.ActionClickHandler;
import checkin.CheckinCodeAction;
import checkin.SearchViewModel;
import ui.field.ValidatedBinding;
import io.reactivex.disposables.Disposable;
import ui.BottomSheetFragment;

public abstract class LordaLixDialogBase extends BottomSheetFragment {
    public static final int defaultValue = 0;
    public SearchInputBinding binding;
    public SearchViewModel viewModel;

    public abstract SearchViewModel createViewModel();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // populateContent and onViewCreated both read viewModel, and onCreate runs before them in
        // the fragment lifecycle, so it must be assigned here.
        SearchViewModel createViewModel = createViewModel();
        this.viewModel = createViewModel;
        // A provider returns the same instance for the same owner, so clearing the code keeps a
        // reused view model from carrying an earlier entry into a new dialog.
        createViewModel.code = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TrackedScreenModule trackedScreenModule = (TrackedScreenModule) this.viewModel.screen;
        // The map built from the timer under the dialog time key is attached to the opened event.
        // The closed event in onDestroyView uses the same key.
        trackedScreenModule.tracker.track("checkin_code_dialog_opened", android.support.v4.media.a_2.h(trackedScreenModule.timer, "checkin_code_dialog_time_seconds", 1, "meta_tag", "dialog_checkin_code"));
    }

    @Override
    public final void populateContent(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        SearchInputBinding searchInputBinding = (SearchInputBinding) DataBindingUtil.inflate(layoutInflater, R.layout.checkin_code_dialog, frameLayout, true);
        this.binding = searchInputBinding;
        searchInputBinding.setViewModel(this.viewModel);
        this.binding.setHint(new ValidatedBinding<>(new CheckinCodeAction(this.viewModel)));
        // The button, the keyboard action and the focus listener all call back into this fragment,
        // so they depend on binding and viewModel still being set.
        this.binding.submitButton.setOnClickListener(new ActionClickHandler(3, this));
        this.binding.inputField.setOnEditorActionListener(new LordaLixEditorListener(this));
        this.binding.inputField.setOnFocusChangeListener(new LordaLixFocusListener(0, this));
    }

    @Override
    public final void onDestroyView() {
        SearchViewModel searchViewModel = this.viewModel;
        TrackedScreenModule trackedScreenModule = (TrackedScreenModule) searchViewModel.screen;
        ArrayMap createMapWithLog = HmsUtils.createMapWithLog(trackedScreenModule.timer, "checkin_code_dialog_time_seconds", 2, "meta_tag", "dialog_checkin_code");
        q0.g(trackedScreenModule.timer, "checkin_code_dialog_time_seconds", createMapWithLog, "checkin_code_dialog_time_seconds");
        trackedScreenModule.tracker.track("checkin_code_dialog_closed", createMapWithLog);
        // The timer is reset only after the closed event is tracked, so the next opening measures
        // from zero instead of adding to this session's time.
        trackedScreenModule.timer.resetTimer("checkin_code_dialog_time_seconds");
        super.onDestroyView();
        // binding is cleared after super so the binding is not held past the view. Code that reads
        // binding must run while the view exists.
        this.binding = null;
    }

    public final void submitCode() {
        AutoApplication.hideKeyboard();
        // Clearing focus fires the focus listener's unfocused event, so that event is tracked
        // before the send-click event below.
        this.binding.inputField.clearFocus();
        // The button's enabled state gates sending for both the click and the keyboard paths. When
        // it is disabled, only the keyboard hiding and the focus clearing happen.
        if (this.binding.submitButton.isEnabled()) {
            SearchViewModel searchViewModel = this.viewModel;
            String code = searchViewModel.code;
            TrackedScreenModule trackedScreenModule = (TrackedScreenModule) searchViewModel.screen;
            ArrayMap map = new ArrayMap<>(2);
            map.put("meta_tag", "dialog_checkin_code");
            map.put("code_value", code);
            trackedScreenModule.tracker.track("checkin_code_dialog_send_clicked", map);
            searchViewModel.actions.startLoading();
            com.facebook.login.i_2 callback = new com.facebook.login.i_2(8, searchViewModel, code);
            ClientStore repository = searchViewModel.repository;
            // The account id comes from the client state when present and is null otherwise. It is
            // passed along with the code to the check-in call.
            String accountId = (String) repository.clientState.getOptional().map(new TransformFunction(5)).orElse(null);
            Disposable subscription = repository.subscribe(repository.context.checkInIikoCard(accountId, code), callback);
            Disposable previous = searchViewModel.subscription;
            // Disposing the previous request lets only the newest submission's callback run. With
            // two quick submits, only the second stays active.
            if (previous != null) {
                previous.dispose();
            }
            searchViewModel.subscription = subscription;
        }
    }
}
