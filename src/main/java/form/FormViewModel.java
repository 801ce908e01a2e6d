/*
 * Shared base for the auth-code form screens. It holds the entered text, a SelectionState, three
 * disposable handles and the services its subclasses pass in. loadContent() resets the form state,
 * dismiss() navigates back, and onCleared() disposes the pending handles after the base cleanup.
 * FieldBinding reads and writes the text field, trimming input and accepting exactly four
 * characters.
 */
package form;

import analytics2.ClientListener;

import app.analytics.authcode.AuthCodeAnalytics;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import io.reactivex.disposables.Disposable;

import app.state.SelectionState;

import ui.field.ValidatedBinding;

public abstract class FormViewModel extends BaseColorViewModel
{
    public Disposable pendingRequest;
    /**
     * Null until a FieldBinding writes it; once written, it is always trimmed and never null.
     */
    public String text;
    public final HostActivity navigator7;
    /**
     * Created with the instance and cleared, not replaced, on each loadContent().
     */
    public final SelectionState formState = new SelectionState();
    public Disposable pendingCall;
    public final ClientRegistration repository;
    public final ClientListener tracker;
    public Disposable pendingSubscription;
    public ValidatedBinding<String> validator;
    public final AuthCodeAnalytics analytics;
    public final AuthenticatedApi resources;

    @Override
    public final void onCleared()
    {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(pendingCall);
        BaseColorViewModel.disposeQuietly(pendingRequest);
        BaseColorViewModel.disposeQuietly(pendingSubscription);
    }

    @Override
    public final void dismiss()
    {
        navigator7.goBack();
    }

    @Override
    public final void loadContent()
    {
        formState.clear();
    }

    public FormViewModel(
        final HostActivity navigator,
        final ColorModel colors,
        final CurrencyPhoneFormatter currencyPhoneFormatter,
        final AuthenticatedApi authenticatedService,
        final ClientRegistration authRepository,
        final AuthCodeAnalytics analytics,
        final ClientListener tracker)
    {
        super(navigator, colors, currencyPhoneFormatter);
        // The navigator is kept both by the superclass and here, so dismiss() can call goBack().
        navigator7 = navigator;
        resources = authenticatedService;
        this.repository = authRepository;
        this.analytics = analytics;
        this.tracker = tracker;
    }
}
