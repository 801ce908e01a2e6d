/*
 * Runs a code-entry screen whose subclasses supply the view model through createViewModel.
 * onCreate creates the view model and loads its content, so it must run before onCreateView.
 * onCreateView binds the view model, validator and form state, wires the resend link, action
 * button and keyboard, and starts a resend countdown. submitCode sends the typed text and the
 * host's phone to verifyCode. resendTimer and binding15 are only valid between onCreateView and
 * onDestroyView.
 */
package app.click;

import app.binding.ChargedInputBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.concurrent.TimeUnit;

import app.ui.callbacks.ClickDispatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import n9.l0_2;

import app.bridge.InstallerModeHandler;

import app.dispatch.ActionDispatcher;

import app.dispatch2.CallbackDispatcher;

import form.FormViewModel;

import form.FieldBinding;

import ui.field.ValidatedBinding;

import ui.BaseFragment;

import ui.Dismissible;

import app.screen2.HostActivity;

public abstract class AuthCodeFragment extends BaseFragment implements Dismissible {

  public static final int defaultIndex;
  public Disposable resendTimer;
  public ChargedInputBinding binding15;
  public FormViewModel viewModel;
  public String repeatLabel;

  static {
    defaultIndex = 0;
  }

  public abstract FormViewModel createViewModel();

  /**
   * Reports the close to analytics first, then asks the view model to dismiss.
   */
  @Override
  public final void dismiss() {
    FormViewModel viewModel = this.viewModel;
    viewModel.analytics.onClosed();
    viewModel.dismiss();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.viewModel = createViewModel();
    this.viewModel.loadContent();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    this.binding15 =
        (ChargedInputBinding)
            DataBindingUtil.inflate(
                inflater, R.layout.authorization_code_fragment, viewGroup, false);
    this.binding15.setState(this.viewModel);
    ChargedInputBinding binding = this.binding15;
    FormViewModel viewModel = this.viewModel;
    // The validator is created only on first use and kept on the view model, so a recreated view
    // reuses the same instance.
    if (viewModel.validator == null) {
      viewModel.validator = new ValidatedBinding<>(new FieldBinding(viewModel));
    }
    binding.setHint(viewModel.validator);
    this.binding15.setErrorState(this.viewModel.formState);
    // Kind 0 of DispatchingClickListener resends the code and restarts the countdown. Kind 0 of
    // DispatchingEditorActionListener submits on the keyboard's done action.
    this.binding15.titleText.setOnClickListener(new DispatchingClickListener(0, this));
    this.binding15.actionButton.setOnClickListener(new ClickDispatcher(1, this));
    this.binding15.inputField.setOnEditorActionListener(new DispatchingEditorActionListener(0, this));
    startResendTimer();
    return this.binding15.getRoot();
  }

  @Override
  public final void onDestroyView() {
    this.viewModel.analytics.onHidden();
    // The timer is disposed before the binding is cleared, so its handlers stop getting ticks once
    // the view is gone.
    Disposable timer = this.resendTimer;
    if (timer != null) {
      timer.dispose();
    }
    super.onDestroyView();
    this.binding15 = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    this.viewModel.analytics.onShown();
  }

  public final void startResendTimer() {
    this.repeatLabel = getString(R.string.repeat_sms);
    // The resend link hides while the subtitle shows.
    this.binding15.titleText.setVisibility(View.GONE);
    this.binding15.subtitleText.setVisibility(View.VISIBLE);
    // Any earlier timer is disposed first, so only one timer is stored.
    Disposable previousTimer = this.resendTimer;
    if (previousTimer != null) {
      previousTimer.dispose();
    }
    TimeUnit unit = TimeUnit.SECONDS;
    Scheduler scheduler;
    Scheduler ioScheduler = scheduler = Schedulers.computation();
    // interval(0, 1, SECONDS) emits 0 at once and then one value each second. take(60) stops after
    // 60 values, so ticks 0 to 59 arrive over about 59 seconds before completion.
    Observable observable = Observable.interval(0L, 1L, unit, scheduler).take(60L);
    InstallerModeHandler handler = new InstallerModeHandler(15);
    // Ticks run on the computation scheduler and arrive on the main thread. The three handlers
    // receive each mapped tick, an error and completion.
    this.resendTimer =
        observable.map(handler)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ActionDispatcher(14, this),
                new CallbackDispatcher(18, this),
                new com.huawei.agconnect.common.api.b_2(14, this));
  }

  /**
   * The code is sent only while the action button is enabled, so a disabled button also blocks the
   * keyboard's done action, which calls this method.
   */
  public final void submitCode() {
    AutoApplication.hideKeyboard();
    if (this.binding15.inputField.isAttachedToWindow()) {
      this.binding15.inputField.clearFocus();
    }
    if (this.binding15.actionButton.isEnabled()) {
      FormViewModel viewModel = this.viewModel;
      String text = viewModel.text;
      HostActivity host = viewModel.navigator7;
      String tag = host.phone;
      viewModel.analytics.onSubmitClicked(text, tag);
      viewModel.formState.startLoading();
      String tag2 = host.phone;
      String text2 = viewModel.text;
      l0_2 handler = new l0_2(18, viewModel);
      Disposable subscription = viewModel.resources.verifyCode(tag2, text2, handler);
      // The new call replaces any pending one, which is disposed first.
      Disposable pendingRequest = viewModel.pendingRequest;
      if (pendingRequest != null) {
        pendingRequest.dispose();
      }
      viewModel.pendingRequest = subscription;
    }
  }
}
