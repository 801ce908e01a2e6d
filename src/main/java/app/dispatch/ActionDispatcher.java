package app.dispatch;

import android.os.Bundle;
import android.util.ArrayMap;

import c3.h_2;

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
import app.crashlytics.AnalyticsConnector;
import app.network.HeaderInterceptor;
import app.screen2.BasicPresenter;
import app.navigation2.RequestDispatcher;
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

import e7.zzw;

import form.profile.ProfileFormViewModel;

import menuitems.AsyncViewPool;

import slotselection.DateAndSlotSelectionBottomDialogFragment;

import ui.timepicker.ChooseTimeBottomDialogFragment;

import data.cache.ListRepository;

import datetime.DateTimeModel;

import state.SelectionState;

import tasks.DeferredTask;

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

import kp.n_2;
import kp.q_2;

import ks.b0_2;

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

import app.location.r_2;

import tp.g_2;

/**
 * Each instance pairs a kind with a payload, and every callback casts the payload to the type that
 * kind expects. A kind given the wrong payload type fails with a ClassCastException when that
 * callback runs.
 */
public final class ActionDispatcher implements h_2.a_2, l9.a_2, op.f_2, op.d_2, op.a_2, q_2, StepperView.StepListener, BottomNavigationView.a_2, AsyncViewPool.Callback, WheelHourPicker.a_2, kp.d_2 {
    public final int kind;
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a(tp.c_2.a_2 emitter) {
        // The emitter is handed to the profile repository and is completed or failed from there,
        // not in this method.
        BaseOrderViewModel orderViewModel = (BaseOrderViewModel) this.payload;
        orderViewModel.profileRepository.l(new ClickTaskFactory(emitter, 1));
    }

    @Override
    public final void accept(Object value) throws Exception {
        int type = this.kind;
        boolean success = true;
        Object target = this.payload;
        switch (type) {
            case 4:
                // A failure becomes a failed ResponseData with no data, carrying the throwable's
                // message. A null callback drops the error without reporting it.
                op.d_2 resultCallback = (op.d_2) target;
                Throwable throwable = (Throwable) value;
                if (resultCallback != null) {
                    String message = throwable.getMessage();
                    RequestStatus requestStatus = new RequestStatus(false, throwable, 0);
                    requestStatus.d = message;
                    resultCallback.accept(new ResponseData<>(null, requestStatus));
                    return;
                }
                return;
            case 14:
                AuthCodeFragment authCodeFragment = (AuthCodeFragment) target;
                // The label is a format string that receives the remaining count as a Long.
                authCodeFragment.binding15.v.setText(String.format(authCodeFragment.repeatLabel, (Long) value));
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
                b0_2 response = (b0_2) responseData.a;
                // The report counts as sent only when a response is present and its a() check
                // passes. A null response is treated as a failure.
                if (response == null || !response.a()) {
                    success = false;
                }
                baseViewModel.isLoading.d(false);
                BugReportDialogCallback bugReportDialogCallback = baseViewModel.router;
                if (success) {
                    ((BugReportDialogTracker) bugReportDialogCallback).reportResponse(null, true);
                    // The title is cleared only after a successful send. On failure it is kept, so
                    // the error report can quote it and the user can retry.
                    baseViewModel.title = "";
                    baseViewModel.n(143);
                    baseViewModel.stateLiveData.j(Boolean.TRUE);
                } else {
                    ErrorReporter errorReporter = baseViewModel.tracker;
                    RequestStatus requestStatus2 = responseData.b;
                    // Without a throwable the router gets a fixed message. The logged Throwable
                    // then has no cause.
                    if (requestStatus2 == null || requestStatus2.a == null) {
                        ((BugReportDialogTracker) bugReportDialogCallback).reportResponse("No message", false);
                        errorReporter.reportError("SendReport", new Throwable("Report message was: " + baseViewModel.title));
                    } else {
                        Throwable error = requestStatus2.a;
                        ((BugReportDialogTracker) bugReportDialogCallback).reportResponse(error.getMessage(), false);
                        errorReporter.reportError("SendReport", new Throwable("Report message was: " + baseViewModel.title, error));
                    }
                    baseViewModel.stateLiveData.j(Boolean.FALSE);
                    return;
                }
                return;
            case 23:
                CheckInBillViewModel checkInBillViewModel = (CheckInBillViewModel) target;
                ResponseData responseData2 = (ResponseData) value;
                Object updateResponse;
                // Success needs an OK status, a non-null body and isSuccess() on that body. The
                // analytics event below is sent for both outcomes.
                if (!responseData2.b.b || (updateResponse = responseData2.a) == null
                        || !((IikoCardUpdateOrderResponse) updateResponse).isSuccess()) {
                    success = false;
                }
                String orderId = checkInBillViewModel.checkIn.getOrderId();
                DependencyHolder dependencyHolder = (DependencyHolder) checkInBillViewModel.analytics;
                ArrayMap arrayMap = new ArrayMap(3);
                arrayMap.put("meta_tag", "screen_checkin_bill_payment");
                arrayMap.put("is_successful", Boolean.valueOf(success));
                arrayMap.put("order_id", orderId);
                dependencyHolder.tracker.b("checkin_bill_payment_pay_clicked", arrayMap);
                // Observers receive the response before any navigation happens, including failed
                // responses.
                checkInBillViewModel.events.l(responseData2);
                if (success) {
                    checkInBillViewModel.navigate();
                }
                return;
            case 24:
                ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel) target;
                ResponseData responseData3 = (ResponseData) value;
                Pattern pattern = ProfileFormViewModel.emailPattern;
                RequestStatus requestStatus4 = responseData3.b;
                String errorMessage = requestStatus4.d;
                SelectionState selectionState = profileFormViewModel.subscriptions;
                // Earlier state is cleared first, so a previous error does not stay visible after
                // a successful reply.
                selectionState.i();
                if (!requestStatus4.b) {
                    selectionState.g(errorMessage);
                }
                if (responseData3.b.b) {
                    Client client = (Client) responseData3.a;
                    profileFormViewModel.fieldsFactory.a(client);
                    s6.k_2 hostScope = profileFormViewModel.hostScope;
                    // The form is filled from the returned client before that client is saved.
                    profileFormViewModel.repository.q(client, new CallbackDispatcher(25, hostScope));
                    return;
                }
                return;
            default:
                PaymentViewModel paymentViewModel = (PaymentViewModel) target;
                Optional optional = (Optional) value;
                // An empty Optional clears the selected payment option by posting null.
                paymentViewModel.optionLiveData.j((PaymentOption) optional.orElse(null));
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
                return new g_2(new DeferredTask(2, addressRepository, list));
            case 3:
                AuthenticatedApi authenticatedApi = (AuthenticatedApi) target;
                List addressDataList = (List) value;
                // A null or empty server list leaves the cache untouched and is returned
                // unchanged.
                if (addressDataList != null && !addressDataList.isEmpty()) {
                    ArrayList addresses = new ArrayList();
                    ListRepository listRepository = authenticatedApi.addressCache;
                    List items = listRepository.getItems();
                    Iterator dataIterator = addressDataList.iterator();
                    while (dataIterator.hasNext()) {
                        AddressData addressData = (AddressData) dataIterator.next();
                        addresses.add(Address.getInstance(addressData, new Coordinates(addressData.getLat(), addressData.getLon())));
                    }
                    Iterator cachedIterator = items.iterator();
                    while (cachedIterator.hasNext()) {
                        Address address = (Address) cachedIterator.next();
                        AddressData cachedData = address.getAddress();
                        Iterator addressIterator = addresses.iterator();
                        while (addressIterator.hasNext()) {
                            Address added = (Address) addressIterator.next();
                            // Addresses are compared by field values, not by identity. A cached
                            // address with null data never matches anything, so it is always kept.
                            if (cachedData != null && cachedData.equalsFields(added.getAddress())) {
                                found = 1;
                                break;
                            }
                        }
                        // Keep cached addresses that the new list does not already contain.
                        if (found == 0) {
                            addresses.add(address);
                        }
                        // The flag must be reset for every cached address. Otherwise one match
                        // would suppress all the cached addresses after it.
                        found = 0;
                    }
                    // The cache write runs as a side effect. The caller still receives the
                    // original server list, not the merged one.
                    kp.a_2.e(listRepository.a(), listRepository.f(addresses)).l(hq.a_2.b).h(hq.a_2.b).i();
                } else {
                    tp.e.a.i();
                }
                return addressDataList;
            case 5:
                PeriodicRefresher periodicRefresher = (PeriodicRefresher) target;
                n_2 single = periodicRefresher.repository.P();
                return new yp.i_2<>(single, new MultiCallback(6, periodicRefresher));
            case 6:
                String filterValue = (String) target;
                List values = (List) value;
                // The input list is copied before it is filtered and sorted, so the caller's list
                // is not reordered. The elements must be mutually comparable for sorted() to work.
                // The Optional is always present, though its list may be empty.
                return Optional.of((List) new ArrayList<>(values).stream().filter(new FilterPredicate(2, filterValue)).sorted().collect(Collectors.toList()));
            case 7:
                return ((ListRepository) target).d((List) value);
            case 8:
                CategoryItemBindingBase categoryItemBindingBase = (CategoryItemBindingBase) target;
                PhoneConfirmationResponse phoneConfirmationResponse = (PhoneConfirmationResponse) value;
                if (phoneConfirmationResponse.isSuccess()) {
                    HeaderInterceptor interceptor = categoryItemBindingBase.interceptor;
                    // The client id in use before the change is read here, ahead of setClientId
                    // below, and that old id is what gets passed on.
                    String previousClientId = interceptor.clientId;
                    categoryItemBindingBase.cache.b().ifPresent(new ChannelMessageSender(previousClientId, 0));
                    // The token goes both into the interceptor field, for later requests, and into
                    // preferences, so it survives a restart.
                    String token = interceptor.token = phoneConfirmationResponse.getToken();
                    interceptor.prefs.edit().putString("TOKEN", token).apply();
                    interceptor.setClientId(phoneConfirmationResponse.getClientId());
                    categoryItemBindingBase.clientPrefs.edit().putString("CLIENT_ACCESS_TOKEN", phoneConfirmationResponse.getClientAccessToken()).putString("CLIENT_REFRESH_TOKEN", phoneConfirmationResponse.getClientRefreshToken()).apply();
                }
                return phoneConfirmationResponse;
            case 9:
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter) target;
                Object[] parts = (Object[]) value;
                HashMap merged = new HashMap();
                // Parts that are not HashMaps, including nulls, are skipped.
                for (Object part : parts) {
                    if (part instanceof HashMap) {
                        ((HashMap) part).forEach(new EntryCollector2(1, merged));
                    }
                }
                return merged;
            default:
                SmsCodeRequester smsCodeRequester = (SmsCodeRequester) target;
                Client client = (Client) value;
                String accessToken = smsCodeRequester.clientPrefs.getString("CLIENT_ACCESS_TOKEN", null);
                // The two requests run only when a client access token is stored. Without one, the
                // client is passed on straight away.
                if (accessToken != null) {
                    return n_2.l(smsCodeRequester.m(accessToken, client), smsCodeRequester.l(accessToken), new ModeHandler(11)).f(client);
                }
                return n_2.d(client);
            // This case sits after default in the source but still handles kind 11.
            case 11:
                NeedSmsPresenter needSmsPresenter = (NeedSmsPresenter) target;
                IikoCardPhoneConfirmationResponse iikoCardPhoneConfirmationResponse = (IikoCardPhoneConfirmationResponse) value;
                // The client id is replaced only when the reply succeeds and carries a non-null
                // id. Unlike kind 8, the request token is left unchanged.
                if (iikoCardPhoneConfirmationResponse.isSuccess() && iikoCardPhoneConfirmationResponse.getClientId() != null) {
                    HeaderInterceptor headerInterceptor = needSmsPresenter.interceptor;
                    String clientId = headerInterceptor.clientId;
                    needSmsPresenter.cache.b().ifPresent(new ActionConsumer(1, clientId));
                    headerInterceptor.setClientId(iikoCardPhoneConfirmationResponse.getClientId());
                    needSmsPresenter.clientPrefs.edit().putString("CLIENT_ACCESS_TOKEN", iikoCardPhoneConfirmationResponse.getClientAccessToken()).putString("CLIENT_REFRESH_TOKEN", iikoCardPhoneConfirmationResponse.getClientRefreshToken()).apply();
                }
                return iikoCardPhoneConfirmationResponse;
        }
    }

    @Override
    public final void b(File file) {
        int size;
        List list = (List) this.payload;
        HashMap weights = null;
        SlaveRules slaveRules = null;
        if (!p3.a_2.b(AddressChoiceClickListener.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                int index = 0;
                if (available >= 4) {
                    // The first four bytes hold the length of the JSON header.
                    ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN);
                    // The header length is read as a little-endian int. For example, a length of
                    // 40 puts the first data byte at offset 44.
                    int offset = lengthBuffer.getInt() + 4;
                    if (available >= offset) {
                        // The header is a JSON object that maps each tensor name to an array of
                        // dimensions.
                        JSONObject header = new JSONObject(new String(bytes, 4, offset - 4, dr.a_2.a));
                        JSONArray names = header.names();
                        String[] keys = new String[names.length()];
                        int last = keys.length - 1;
                        if (last >= 0) {
                            int keyIndex = 0;
                            while (true) {
                                int next = keyIndex + 1;
                                keys[keyIndex] = names.getString(keyIndex);
                                if (next > last) {
                                    break;
                                }
                                keyIndex = next;
                            }
                        }
                        // The data blocks are read in sorted name order, not in JSON order, so the
                        // file must store the tensors sorted by name.
                        if (keys.length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap();
                        int count = keys.length;
                        while (index < count) {
                            String key = keys[index];
                            index++;
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int lastDimension = dimensions - 1;
                                if (lastDimension >= 0) {
                                    size = 1;
                                    int dimensionIndex = 0;
                                    while (true) {
                                        int nextDimension = dimensionIndex + 1;
                                        int dimension = shapeArray.getInt(dimensionIndex);
                                        shape[dimensionIndex] = dimension;
                                        // Each tensor holds the product of its dimensions as
                                        // 4-byte floats. For example, [2, 3] gives 6 values and
                                        // takes 24 bytes. An empty shape gives one value.
                                        size *= dimension;
                                        if (nextDimension > lastDimension) {
                                            break;
                                        }
                                        dimensionIndex = nextDimension;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                // One tensor running past the end of the file discards every
                                // tensor in the file, not just that one.
                                if (offset + byteCount > available) {
                                    // Truncated data: nothing is returned.
                                    parsed = null;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount).order(ByteOrder.LITTLE_ENDIAN);
                                FloatArrayHolder floatArrayHolder = new FloatArrayHolder(shape);
                                dataBuffer.asFloatBuffer().get(floatArrayHolder.values, 0, size);
                                parsed.put(key, floatArrayHolder);
                                // The blocks follow one another with no padding between them.
                                offset += byteCount;
                            }
                        }
                        // Any exception while reading leaves weights null, so no rules are built
                        // and no downloads start.
                        weights = parsed;
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                p3.a_2.a(AddressChoiceClickListener.class, throwable);
            }
        }
        HashMap renamed = null;
        if (weights != null) {
            renamed = new HashMap();
            Map<String, String> map = null;
            if (!p3.a_2.b(SlaveRules.class)) {
                try {
                    map = SlaveRules.convertMap;
                } catch (Throwable throwable) {
                    p3.a_2.a(SlaveRules.class, throwable);
                }
            }
            Iterator entryIterator = weights.entrySet().iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                // Names listed in the conversion map are renamed. A name that maps to null
                // discards the whole set. Names not in the map are kept as they are.
                if (map.containsKey(entry.getKey())) {
                    key = map.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        if (renamed != null) {
            try {
                // A failure to build the rules is swallowed and also skips the downloads.
                slaveRules = new SlaveRules(renamed);
            } catch (Exception ignored) {
            }
        }
        if (slaveRules != null) {
            Iterator slaveIterator = list.iterator();
            while (slaveIterator.hasNext()) {
                ContentBinding.Handler handler = (ContentBinding.Handler) slaveIterator.next();
                // Each handler downloads to a file named from its name and version. For example,
                // "a" with version 3 gives "a_3_rule".
                String ruleName = handler.name + '_' + handler.version + "_rule";
                ContentBinding.Handler.Loader.download(handler.uri, ruleName, new DeferredTask(1, handler, slaveRules));
            }
        }
    }

    @Override
    public final void c(yp.a_2.a_3 emitter) {
        LocationProvider locationProvider = (LocationProvider) this.payload;
        AutoApplication application = AutoApplication.instance;
        s5.a_2<s5.a_2.c_2.c_3> api = w6.d_2.a;
        s6.i_2 client = new s6.i_2(application);
        r_2.a_2 builder = new r_2.a_2<>();
        builder.a = t_2.q;
        builder.d = 2414;
        zzw task = client.c(0, builder.a());
        LocationSuccessListener locationSuccessListener = new LocationSuccessListener(locationProvider, emitter, client);
        g6.a_2 executor = e7.m_2.a;
        // The three listeners run on the same executor. Each one gets the provider and the
        // emitter, so whichever listener runs is responsible for ending the emitter.
        task.d(executor, locationSuccessListener);
        task.c(executor, new com.facebook.login.i_2(6, locationProvider, emitter));
        task.a(executor, new DispatchCallback(8, locationProvider, emitter));
    }

    @Override
    public final void d() {
        ((androidx.databinding.h_2) this.payload).a();
    }

    @Override
    public final void e(WheelHourPicker wheelHourPicker, int hour) {
        ChooseTimeBottomDialogFragment fragment = (ChooseTimeBottomDialogFragment) this.payload;
        DateTimeModel dateTimeModel = fragment.viewModel;
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(dateTimeModel.i));
        // Calendar field 11 is HOUR_OF_DAY and field 13 is SECOND. The minutes and milliseconds
        // are kept, so 14:37:52 with hour 9 becomes 09:37:00.
        instance.set(11, hour);
        instance.set(13, 0);
        dateTimeModel.t(instance.getTimeInMillis());
        // The time range state is refreshed only after the model holds the new time.
        fragment.updateTimeRangeState();
    }

    @Override
    public final void j(Bundle bundle) {
        ((AnalyticsConnector) this.payload).handler.j(bundle);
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
                ((tp.c_2.a_2) target).a();
                return;
            default:
                ((RequestDispatcher) ((BasicPresenter) target).dispatcher).addRequest(DateAndSlotSelectionBottomDialogFragment.logger);
                return;
        }
    }
}
