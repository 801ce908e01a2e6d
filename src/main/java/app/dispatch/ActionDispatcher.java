/*
 * Routes many small RxJava and UI callbacks through one class. The constructor stores an integer
 * kind and a payload. Each interface method either switches on kind or ignores it, then casts
 * payload to the object it works on. accept consumes request results and errors, apply transforms
 * stream values (address lists, phone confirmations, merged maps, client sync), the two subscribe
 * methods bridge address and location sources into Rx emitters, and run, onStep and onHourChanged
 * forward plain events. A kind must be paired with a payload and value of the types its branch
 * casts to, or a ClassCastException is thrown.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.ArrayMap;

import io.reactivex.Completable;

import account.ClickTaskFactory;

import app.checkin.CheckInBillViewModel;
import app.click.AuthCodeFragment;
import app.order.BaseOrderViewModel;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.ui.address.AddressViewModel;
import app.viewmodel.BaseViewModel;
import app.bugreport.BugReportDialogCallback;
import app.bugreport.BugReportDialogTracker;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.DispatchCallback;
import app.callback2.MultiCallback;
import io.reactivex.CompletableEmitter;
import app.network.HeaderInterceptor;
import app.screen2.BasicPresenter;
import io.reactivex.CompletableOnSubscribe;
import app.bridge.ModeHandler;

import tracking2.DependencyHolder;
import analytics2.ErrorReporter;

import charged.product.ChargedProductPresenter;

import checkout.PaymentViewModel;

import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.t_2;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.module.orderfields.FilterPredicate;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.response.success.IikoCardPhoneConfirmationResponse;
import com.talnedor.auto.model.response.success.IikoCardUpdateOrderResponse;
import com.talnedor.auto.model.response.success.PhoneConfirmationResponse;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.main.AutoApplication;

import com.google.android.gms.tasks.Task;

import form.profile.ProfileFormViewModel;

import menuitems.AsyncViewPool;

import slotselection.DateAndSlotSelectionBottomDialogFragment;

import ui.timepicker.ChooseTimeBottomDialogFragment;

import data.cache.ListRepository;

import app.datetime.DateTimeModel;

import app.state.SelectionState;

import tasks.DeferredTask;
import io.reactivex.SingleEmitter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.checkout.ActionConsumer;
import app.checkout.AddressRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.CategoryItemBindingBase;
import app.checkout.ChannelMessageSender;
import app.checkout.CheckoutPresenter;
import app.checkout.EntryCollector2;
import app.checkout.LocationProvider;
import app.checkout.LocationSuccessListener;
import app.checkout.NeedSmsPresenter;
import app.checkout.PeriodicRefresher;
import app.checkout.SmsCodeRequester;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.location.LocationServices;
import java.util.concurrent.Executor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import androidx.databinding.InverseBindingListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class ActionDispatcher implements Function, Consumer, Action, SingleOnSubscribe, StepperView.StepListener, AsyncViewPool.PoolItem, WheelHourPicker.OnHourChangedListener, CompletableOnSubscribe {
    /**
     * Selects the branch in accept, apply and run; the two subscribe methods, onStep and
     * onHourChanged ignore it.
     */
    public final int kind;
    /**
     * Object each branch casts and acts on; its required type depends on both kind and the method
     * being called.
     */
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Lets the order view model's address repository drive this Completable: the emitter is
     * wrapped in a ClickTaskFactory, which receives the subscription, so completion or error is
     * signalled from there rather than here.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        BaseOrderViewModel orderViewModel = (BaseOrderViewModel) this.payload;
        orderViewModel.addressRepository.subscribeAddresses(new ClickTaskFactory(emitter, 1));
    }

    @Override
    public final void accept(Object value) throws Exception {
        int type = this.kind;
        boolean success = true;
        Object target = this.payload;
        switch (type) {
            case 4:
                // Turns an error into a failed ResponseData, so the callback gets results and
                // failures through one consumer type; a null callback makes the error vanish
                // silently.
                Consumer resultCallback = (Consumer) target;
                Throwable throwable = (Throwable) value;
                if (resultCallback != null) {
                    String message = throwable.getMessage();
                    RequestStatus requestStatus = new RequestStatus(false, throwable, 0);
                    requestStatus.message = message;
                    resultCallback.accept(new ResponseData<>(null, requestStatus));
                    return;
                }
                return;
            case 14:
                AuthCodeFragment authCodeFragment = (AuthCodeFragment) target;
                // value must be a Long, since it fills the placeholder in repeatLabel before the
                // text is shown under the code field.
                authCodeFragment.binding15.subtitleText.setText(String.format(authCodeFragment.repeatLabel, (Long) value));
                return;
            case 20:
                AddressViewModel.handleAddressValidation((AddressViewModel) target, (ResponseData) value);
                return;
            case 21:
                ((ChargedProductPresenter) target).updateItems((List) value);
                return;
            case 22:
                BaseViewModel baseViewModel = (BaseViewModel) target;
                ResponseData responseData = (ResponseData) value;
                Response response = (Response) responseData.data;
                // A send counts as failed when the wrapped Retrofit response is missing or has a
                // non-2xx status, whatever the request status says.
                if (response == null || !response.isSuccessful()) {
                    success = false;
                }
                // Loading is cleared before branching, so the spinner stops on both success and
                // failure.
                baseViewModel.isLoading.set(false);
                BugReportDialogCallback bugReportDialogCallback = baseViewModel.router;
                if (success) {
                    ((BugReportDialogTracker) bugReportDialogCallback).reportResponse(null, true);
                    // The title is cleared only on success; on failure it is kept, so it can be
                    // copied into the reported Throwable and stays available for a retry.
                    baseViewModel.title = "";
                    baseViewModel.notifyPropertyChanged(143);
                    baseViewModel.stateLiveData.setValue(Boolean.TRUE);
                } else {
                    ErrorReporter errorReporter = baseViewModel.errorReporter;
                    RequestStatus requestStatus2 = responseData.status;
                    // Without a status throwable, the router gets the fixed text "No message" and
                    // a new Throwable without a cause is reported; otherwise the original error's
                    // message is shown and the error is attached as the cause.
                    if (requestStatus2 == null || requestStatus2.throwable == null) {
                        ((BugReportDialogTracker) bugReportDialogCallback).reportResponse("No message", false);
                        errorReporter.reportError("SendReport", new Throwable("Report message was: " + baseViewModel.title));
                    } else {
                        Throwable error = requestStatus2.throwable;
                        ((BugReportDialogTracker) bugReportDialogCallback).reportResponse(error.getMessage(), false);
                        errorReporter.reportError("SendReport", new Throwable("Report message was: " + baseViewModel.title, error));
                    }
                    baseViewModel.stateLiveData.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 23:
                CheckInBillViewModel checkInBillViewModel = (CheckInBillViewModel) target;
                ResponseData responseData2 = (ResponseData) value;
                Object updateResponse;
                // Payment succeeds only if the request status is successful, data is non-null and
                // the update response itself reports success; the assignment inside the condition
                // runs only after the status check passes.
                if (!responseData2.status.success || (updateResponse = responseData2.data) == null
                        || !((IikoCardUpdateOrderResponse) updateResponse).isSuccess()) {
                    success = false;
                }
                String orderId = checkInBillViewModel.checkIn.getOrderId();
                DependencyHolder dependencyHolder = (DependencyHolder) checkInBillViewModel.analytics;
                // Capacity 3 matches the three keys put below; the event is logged for both
                // outcomes, with is_successful telling them apart.
                ArrayMap arrayMap = new ArrayMap(3);
                arrayMap.put("meta_tag", "screen_checkin_bill_payment");
                arrayMap.put("is_successful", Boolean.valueOf(success));
                arrayMap.put("order_id", orderId);
                dependencyHolder.tracker.b("checkin_bill_payment_pay_clicked", arrayMap);
                // Events receive the response on both paths; navigation follows only when payment
                // succeeded, so a failed payment leaves the user on this screen.
                checkInBillViewModel.events.update(responseData2);
                if (success) {
                    checkInBillViewModel.navigate();
                }
                return;
            case 24:
                ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel) target;
                ResponseData responseData3 = (ResponseData) value;
                Pattern pattern = ProfileFormViewModel.emailPattern;
                RequestStatus requestStatus4 = responseData3.status;
                String errorMessage = requestStatus4.message;
                SelectionState selectionState = profileFormViewModel.subscriptions;
                // Earlier state is cleared first so a stale error does not stay visible after a
                // newer response.
                selectionState.clear();
                if (!requestStatus4.success) {
                    selectionState.showError(errorMessage);
                }
                if (responseData3.status.success) {
                    Client client = (Client) responseData3.data;
                    // On success the returned client first goes to fieldsFactory and is then
                    // saved; the CallbackDispatcher built with kind 25 and the navigator handles
                    // the save's completion.
                    profileFormViewModel.fieldsFactory.a(client);
                    scope.HostScope hostScope = profileFormViewModel.navigator;
                    profileFormViewModel.repository.saveClient(client, new CallbackDispatcher(25, hostScope));
                    return;
                }
                return;
            default:
                PaymentViewModel paymentViewModel = (PaymentViewModel) target;
                // An empty Optional becomes null, so the adapter is asked to select nothing rather
                // than keep its old choice.
                Optional optional = (Optional) value;
                paymentViewModel.optionAdapter.select((PaymentOption) optional.orElse(null));
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int type = this.kind;
        int found = 0;
        Object target = this.payload;
        switch (type) {
            case 2:
                AddressRepository addressRepository = (AddressRepository) target;
                List list = (List) value;
                // Wraps the save in Completable.fromAction, so the DeferredTask does no work until
                // the returned Completable is subscribed.
                return Completable.fromAction(new DeferredTask(2, addressRepository, list));
            case 3:
                AuthenticatedApi authenticatedApi = (AuthenticatedApi) target;
                List addressDataList = (List) value;
                // A null or empty list skips the cache rewrite entirely; the input is still
                // returned unchanged for the next step.
                if (addressDataList != null && !addressDataList.isEmpty()) {
                    ArrayList addresses = new ArrayList();
                    ListRepository listRepository = authenticatedApi.addressCache;
                    List items = listRepository.getItems();
                    Iterator dataIterator = addressDataList.iterator();
                    while (dataIterator.hasNext()) {
                        AddressData addressData = (AddressData) dataIterator.next();
                        // Server entries come first in the merged list, each rebuilt as an Address
                        // carrying its own lat/lon as Coordinates.
                        addresses.add(Address.getInstance(addressData, new Coordinates(addressData.getLat(), addressData.getLon())));
                    }
                    // Cached addresses are appended only when no server entry has equal fields.
                    // Example: server [A, B], cache [B', C] with B' matching B gives [A, B, C]. A
                    // cached entry with null data never matches, so it is always kept.
                    Iterator cachedIterator = items.iterator();
                    while (cachedIterator.hasNext()) {
                        Address address = (Address) cachedIterator.next();
                        AddressData cachedData = address.getAddress();
                        Iterator addressIterator = addresses.iterator();
                        while (addressIterator.hasNext()) {
                            Address added = (Address) addressIterator.next();
                            if (cachedData != null && cachedData.equalsFields(added.getAddress())) {
                                found = 1;
                                break;
                            }
                        }
                        // Keep cached addresses that the new list does not already contain.
                        if (found == 0) {
                            addresses.add(address);
                        }
                        // Reset per cached address; without it, one match would drop every later
                        // cached entry.
                        found = 0;
                    }
                    // Clear runs strictly before upsertAll because of concatArray. The write is
                    // fire-and-forget on the io scheduler, so the returned list does not wait for
                    // it and write errors are not passed back.
                    Completable.concatArray(listRepository.clear(), listRepository.upsertAll(addresses)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
                } else {
                    Completable.complete().subscribe();
                }
                return addressDataList;
            case 5:
                PeriodicRefresher periodicRefresher = (PeriodicRefresher) target;
                Single single = periodicRefresher.repository.getLastDataUpdates();
                // Returns a Single of the latest updates, mapped by a MultiCallback built with
                // kind 6 and the refresher.
                return single.map(new MultiCallback(6, periodicRefresher));
            case 6:
                String filterValue = (String) target;
                List values = (List) value;
                // Filters a copy so the caller's list is untouched, then sorts by natural order,
                // which requires Comparable elements. Optional.of is never empty; a filter that
                // matches nothing yields an empty list inside it.
                return Optional.of((List) new ArrayList<>(values).stream().filter(new FilterPredicate(2, filterValue)).sorted().collect(Collectors.toList()));
            case 7:
                return ((ListRepository) target).remove((List) value);
            case 8:
                CategoryItemBindingBase categoryItemBindingBase = (CategoryItemBindingBase) target;
                PhoneConfirmationResponse phoneConfirmationResponse = (PhoneConfirmationResponse) value;
                if (phoneConfirmationResponse.isSuccess()) {
                    HeaderInterceptor interceptor = categoryItemBindingBase.sessionStore;
                    String previousClientId = interceptor.clientId;
                    // The client id is read before setClientId overwrites it, so the push channel
                    // sender, if a channel is cached, receives the previous id.
                    categoryItemBindingBase.pushChannelCache.getOptional().ifPresent(new ChannelMessageSender(previousClientId, 0));
                    // The token is set on the interceptor and persisted under "TOKEN" with
                    // apply(), which writes asynchronously. The response is returned whether or
                    // not it succeeded.
                    String token = interceptor.token = phoneConfirmationResponse.getToken();
                    interceptor.prefs.edit().putString("TOKEN", token).apply();
                    interceptor.setClientId(phoneConfirmationResponse.getClientId());
                    categoryItemBindingBase.preferences.edit().putString("CLIENT_ACCESS_TOKEN", phoneConfirmationResponse.getClientAccessToken()).putString("CLIENT_REFRESH_TOKEN", phoneConfirmationResponse.getClientRefreshToken()).apply();
                }
                return phoneConfirmationResponse;
            case 9:
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter) target;
                Object[] parts = (Object[]) value;
                HashMap merged = new HashMap();
                // Only HashMap elements are merged; any other array entry, including null, is
                // skipped. The checkout presenter is not used here.
                for (Object part : parts) {
                    if (part instanceof HashMap) {
                        ((HashMap) part).forEach(new EntryCollector2(1, merged));
                    }
                }
                return merged;
            // Default sits before case 11 but only catches kinds no case names; kind 11 still
            // reaches its own case.
            default:
                SmsCodeRequester smsCodeRequester = (SmsCodeRequester) target;
                Client client = (Client) value;
                String accessToken = smsCodeRequester.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                // With a stored access token, the client sync and address load run together and
                // are combined by ModeHandler(11); any error from either falls back to the
                // unchanged client. Without a token the client is passed on as is.
                if (accessToken != null) {
                    return Single.zip(smsCodeRequester.syncClient(accessToken, client), smsCodeRequester.loadAddresses(accessToken), new ModeHandler(11)).onErrorReturnItem(client);
                }
                return Single.just(client);
            case 11:
                NeedSmsPresenter needSmsPresenter = (NeedSmsPresenter) target;
                IikoCardPhoneConfirmationResponse iikoCardPhoneConfirmationResponse = (IikoCardPhoneConfirmationResponse) value;
                // Requires both success and a non-null client id. Unlike kind 8, no "TOKEN" is
                // written; only the client id and the access and refresh tokens change.
                if (iikoCardPhoneConfirmationResponse.isSuccess() && iikoCardPhoneConfirmationResponse.getClientId() != null) {
                    HeaderInterceptor headerInterceptor = needSmsPresenter.sessionStore;
                    String clientId = headerInterceptor.clientId;
                    needSmsPresenter.pushChannelCache.getOptional().ifPresent(new ActionConsumer(1, clientId));
                    headerInterceptor.setClientId(iikoCardPhoneConfirmationResponse.getClientId());
                    needSmsPresenter.preferences.edit().putString("CLIENT_ACCESS_TOKEN", iikoCardPhoneConfirmationResponse.getClientAccessToken()).putString("CLIENT_REFRESH_TOKEN", iikoCardPhoneConfirmationResponse.getClientRefreshToken()).apply();
                }
                return iikoCardPhoneConfirmationResponse;
        }
    }


    @Override
    public final void subscribe(SingleEmitter emitter) {
        LocationProvider locationProvider = (LocationProvider) this.payload;
        AutoApplication application = AutoApplication.instance;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(application);
        Task task = client.getLastLocation();
        LocationSuccessListener locationSuccessListener = new LocationSuccessListener(locationProvider, emitter, client);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, locationSuccessListener);
        // A failed lookup still succeeds the Single, using the provider's last stored coordinates,
        // so subscribers never get an error from this path.
        task.addOnFailureListener(executor, error -> emitter.onSuccess(locationProvider.lastCoordinates));
        task.addOnCanceledListener(executor, new DispatchCallback(8, locationProvider, emitter));
    }

    @Override
    public final void onStep() {
        ((InverseBindingListener) this.payload).onChange();
    }

    @Override
    public final void onHourChanged(WheelHourPicker wheelHourPicker, int hour) {
        // Replaces only the hour of the chosen timestamp, keeping its date and minute, then
        // refreshes the dialog's range state.
        ChooseTimeBottomDialogFragment fragment = (ChooseTimeBottomDialogFragment) this.payload;
        DateTimeModel dateTimeModel = fragment.viewModel;
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(dateTimeModel.timestampChosen));
        // Calendar fields 11 and 13 are HOUR_OF_DAY and SECOND. Example: 14:37:25.500 with hour 9
        // becomes 09:37:00.500; milliseconds are left as they were.
        instance.set(11, hour);
        instance.set(13, 0);
        dateTimeModel.setTimestampChosen(instance.getTimeInMillis());
        fragment.updateTimeRangeState();
    }


    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.payload;
        switch (type) {
            case 10:
                // Nothing to run for this action.
                return;
            case 25:
                ((CompletableEmitter) target).onComplete();
                return;
            default:
                ((app.navigation2.ActionDispatcher) ((BasicPresenter) target).dispatcher).addRequest(DateAndSlotSelectionBottomDialogFragment.logger);
                return;
        }
    }
}
