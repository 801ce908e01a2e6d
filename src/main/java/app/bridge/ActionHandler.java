package app.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnedor.auto.model.object.company.SearchCompany;
import com.talnedor.auto.model.response.success.PhoneConfirmationResponse;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

import e7.Task;

import account.ClickTask;
import account.DeleteAccountViewModel;
import app.checkin2.CheckinFragment;
import app.checkout.AuthenticatedApi;
import app.checkout.OrderController;
import app.menu.MenuViewModel;
import app.payment.PaymentBaseViewModel;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.ui.address.AddressViewModel;
import app.ui.addressedit.AddressEditViewModel;
import app.ui.dialog.BaseConfirmationDialog;
import callbacks.KindConsumer;
import cart.CartItem;
import company.CompanyListener;
import data.cache.ListRepository;
import emitters.CreateSource;
import namespaces.NamespaceFragment;
import promo.banner.PopupPromoBannerDialogFragment;
import session.SessionStore;
import ui.order.AbstractOrderDialogFragment;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

/**
 * Single dispatcher behind many callback interfaces: kind picks the branch and fixes the runtime
 * type of target, so a handler must be built with the target type its kind casts to.
 */
public final class ActionHandler
        implements mapping.Mapper,
        e7.Continuation,
        functions.ActionCallback,
        functions.ConsumerCallback,
        androidx.lifecycle.Observer,
        functions.ResultCallback,
        navigation.ValueSubscriber,
        reactive.EventSink {

    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // nothing to do for this kind
                break;
            case 5:
                // nothing to do for this kind
                break;
            case 14:
                ((AddressEditViewModel) target).form.reset();
                break;
            case 18:
                ((OrdersListViewModel) target).notifyPropertyChanged(55);
                break;
            // Any kind not listed above lands here, so its target must be a CartItem or the cast
            // fails.
            default:
                ((CartItem) target).refresh();
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 3:
                return ((OrderController) target).loadOrderState();
            case 4:
                return ((ListRepository) target).store((List) t);
            // On failure nothing is stored, but the response is still returned so callers can see
            // the failure.
            default: {
                AuthenticatedApi api = (AuthenticatedApi) target;
                PhoneConfirmationResponse response = (PhoneConfirmationResponse) t;
                if (response.isSuccess()) {
                    SessionStore session = api.session;
                    // The phone is read before the session is updated and is handed to the current
                    // account, if any.
                    String phone = session.phone;
                    api.accounts.current().ifPresent(new KindConsumer(1, phone));
                    // The token is set on the session and persisted under "TOKEN" together, so the
                    // in-memory and stored values match.
                    String token = session.token = response.getToken();
                    session.preferences.edit().putString("TOKEN", token).apply();
                    session.setClientId(response.getClientId());
                    api.preferences.edit()
                            .putString("CLIENT_ACCESS_TOKEN", response.getClientAccessToken())
                            .putString("CLIENT_REFRESH_TOKEN", response.getClientRefreshToken())
                            .apply();
                }
                return response;
            }
        }
    }

    @Override
    public void accept(Object param) {
        switch (kind) {
            case 10: {
                AbstractOrderDialogFragment fragment = (AbstractOrderDialogFragment) target;
                long seconds = (Long) param;
                // formats the remaining time as mm:ss
                StringBuilder builder = new StringBuilder();
                // Truncates to int, and minutes are not capped: 125 gives "02:05", 45 gives
                // "00:45", 6000 gives "100:00".
                int total = (int) seconds;
                int minutes = total / 60;
                if (minutes >= 10) {
                    builder.append(minutes);
                } else if (minutes > 0) {
                    builder.append("0");
                    builder.append(minutes);
                } else {
                    builder.append("00");
                }
                builder.append(":");
                int restSeconds = total % 60;
                if (restSeconds >= 10) {
                    builder.append(restSeconds);
                } else {
                    builder.append("0");
                    builder.append(restSeconds);
                }
                fragment.binding.timer.setText(builder.toString());
                break;
            }
            case 13: {
                AddressViewModel viewModel = (AddressViewModel) target;
                ((Optional) param).ifPresent(new KindConsumer(4, viewModel));
                break;
            }
            case 15: {
                CompanyListener listener = (CompanyListener) target;
                List list = (List) param;
                listener.companies.setItems(list);
                StringBuilder builder = new StringBuilder();
                String query;
                // The query comes from the first result only; a null or empty list yields an empty
                // query and empty names.
                if (list != null && !list.isEmpty()) {
                    query = ((SearchCompany) list.get(0)).getQuery();
                    // Names are joined with ", " and no trailing separator, e.g. "A, B".
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(((SearchCompany) list.get(i)).getCompanyChoiceItem().getName());
                        if (i != list.size() - 1) {
                            builder.append(", ");
                        }
                    }
                } else {
                    query = "";
                }
                listener.searchListener.onSearch(query, builder.toString());
                break;
            }
            case 17: {
                MenuViewModel viewModel = (MenuViewModel) target;
                Map map = (Map) param;
                viewModel.hasMenus = !map.isEmpty();
                viewModel.notifyPropertyChanged(157);
                break;
            }
            default: {
                PaymentBaseViewModel viewModel = (PaymentBaseViewModel) target;
                ResponseData responseData = (ResponseData) param;
                // Every response is posted before it is inspected, including failures.
                viewModel.responses.post(responseData);
                RequestStatus status = responseData.status;
                boolean success = status.success;
                Object data = responseData.data;
                // A success status without data also goes to the error branch.
                if (success && data != null) {
                    SuccessResponse response = (SuccessResponse) data;
                    boolean responseSuccess = response.isSuccess();
                    viewModel.notifier.show(response.getDescription(), responseSuccess);
                    if (response.isSuccess()) {
                        // Order matters: navigate, run the optional onSuccess hook, then close the
                        // view model.
                        viewModel.navigator.execute(new NavigationCommand(26));
                        Runnable onSuccess = viewModel.params.onSuccess;
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                        viewModel.close();
                    }
                } else {
                    Throwable error = status.error;
                    viewModel.errorReporter.report(error);
                    // success is passed along, so the message shows as a failure when the status
                    // failed.
                    viewModel.notifier.show(error.getLocalizedMessage(), success);
                }
                break;
            }
        }
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 7:
                ((CheckinFragment) target).tables.setItems((List) arg);
                break;
            case 8: {
                BaseConfirmationDialog dialog = (BaseConfirmationDialog) target;
                Boolean value = (Boolean) arg;
                // One flag drives cancel, hide and close together, so they never disagree.
                dialog.cancelable = value;
                boolean hideable = dialog.hideable = value;
                BottomSheetBehavior behavior = dialog.behavior;
                // The behavior may not exist yet; hideable is still kept on the dialog.
                if (behavior != null) {
                    behavior.I = hideable;
                }
                dialog.closeEnabled = value;
                break;
            }
            case 9: {
                MainMenuFragment fragment = (MainMenuFragment) target;
                Boolean value = (Boolean) arg;
                // authorized is stored before render reads it along with menuState.
                fragment.render(fragment.authorized = value, fragment.menuState);
                break;
            }
            default:
                ((PopupPromoBannerDialogFragment) target).banners.setItems((List) arg);
                break;
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public void postEvent(CreateSource.Emitter event) {
        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) target;
        // The emitter is wrapped with code 0 and queued on the view model.
        viewModel.actions.post(new ClickTask(event, 0));
    }

    @Override
    public Object createFragment(androidx.fragment.app.s_2 fragmentFactory) {
        String namespace = (String) target;
        Fragment fragment = new NamespaceFragment();
        Bundle bundle = new Bundle();
        // The namespace reaches the fragment only through its arguments, under the key
        // "namespace".
        bundle.putString("namespace", namespace);
        fragment.setArguments(bundle);
        return fragment;
    }
}
