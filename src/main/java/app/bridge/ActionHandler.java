/*
 * Routes many RxJava, LiveData and Cicerone callbacks through one class: the int kind picks what
 * each interface method does, and target is the object it acts on, cast to the type that branch
 * needs. Callers must pair each kind with a target of the matching type. The branches cover a cart
 * refresh, a form reset followed by page navigation, storing tokens after a phone confirmation, an
 * mm:ss countdown label, map centering, search and dialog flags, payment result handling, an
 * address subscription behind a Completable, and building a logo screen. subscribe and create use
 * only target.
 */
package app.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.response.success.PhoneConfirmationResponse;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.menu.MainMenuFragment;

import com.github.terrakok.cicerone.androidx.Creator;

import account.ClickTask;
import account.DeleteAccountViewModel;
import app.checkout.ChannelMessageSender;
import app.checkout.AuthenticatedApi;
import app.checkout.OrderController;
import app.menu.MenuViewModel;
import app.payment.PaymentBaseViewModel;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.ui.address.AddressViewModel;
import app.network.HeaderInterceptor;
import app.ui.dialog.BaseConfirmationDialog;
import form.FormViewModel;
import cart.CartItem;
import data.cache.ListRepository;
import io.reactivex.CompletableEmitter;
import logo.LogoFragment;
import promo.banner.PopupPromoBannerDialogFragment;
import ui.order.AbstractOrderDialogFragment;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ActionHandler
        implements io.reactivex.functions.Function,
        io.reactivex.functions.Action,
        io.reactivex.functions.Consumer,
        androidx.lifecycle.Observer,
        Creator,
        io.reactivex.CompletableOnSubscribe {

    /**
     * Selects the branch each callback method runs; each method has its own set of handled kinds
     * and sends every other value to its default branch, so one kind number can mean different
     * things in different methods.
     */
    public final int kind;
    /**
     * Object the callbacks act on, cast to the type the chosen branch expects; a target of the
     * wrong type fails with ClassCastException when the callback runs, not at construction.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds 2 and 5 do nothing; any kind other than 2, 5 and 14 refreshes a CartItem target.
        switch (kind) {
            case 2:
                // nothing to do for this kind
                break;
            case 5:
                // nothing to do for this kind
                break;
            case 14:
                ((FormViewModel) target).formState.clear();
                // The client is saved: the sign-in pages move on (past the last, they close).
                ((FormViewModel) target).navigator7.goNext();
                break;
            default:
                ((CartItem) target).refresh();
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 3:
                // Kind 3 swaps the incoming value for the controller's loaded order state; kind 4
                // writes the emitted list through the repository and returns the upsert result.
                return ((OrderController) target).loadOrderState();
            case 4:
                return ((ListRepository) target).upsertAll((List) t);
            default: {
                AuthenticatedApi api = (AuthenticatedApi) target;
                PhoneConfirmationResponse response = (PhoneConfirmationResponse) t;
                // Only a successful confirmation touches the session; on failure nothing is stored
                // and the response passes straight through.
                if (response.isSuccess()) {
                    HeaderInterceptor session = api.sessionStore;
                    // The client id is read here, before setClientId replaces it below, so the
                    // channel message carries the previous id; if no channel is cached, nothing is
                    // sent.
                    String phone = session.clientId;
                    api.pushChannelCache.current().ifPresent(new ChannelMessageSender(phone, 1));
                    // The new token goes both into the session field and into its preferences
                    // under TOKEN; SharedPreferences apply writes to disk asynchronously.
                    String token = session.token = response.getToken();
                    session.prefs.edit().putString("TOKEN", token).apply();
                    session.setClientId(response.getClientId());
                    api.preferences.edit()
                            .putString("CLIENT_ACCESS_TOKEN", response.getClientAccessToken())
                            .putString("CLIENT_REFRESH_TOKEN", response.getClientRefreshToken())
                            .apply();
                }
                // The response is returned in both cases, so the subscriber can still check
                // isSuccess itself.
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
                // Example: 125 seconds gives minutes 2, written as 02, and 5 seconds, written as
                // 05, so the timer reads 02:05; 0 gives 00:00 and 600 gives 10:00. The long is
                // narrowed to int, and 100 minutes or more print with three digits.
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
                fragment.binding32.timer.setText(builder.toString());
                break;
            }
            case 13: {
                AddressViewModel viewModel = (AddressViewModel) target;
                ((Optional) param).ifPresent(coordinates -> viewModel.centerMap((Coordinates) coordinates));
                break;
            }
            case 17: {
                MenuViewModel viewModel = (MenuViewModel) target;
                Map map = (Map) param;
                // A non-empty map turns searching on; observers are then notified so bound views
                // read the new flag.
                viewModel.isSearching = !map.isEmpty();
                viewModel.notifyPropertyChanged(157);
                break;
            }
            default: {
                PaymentBaseViewModel viewModel = (PaymentBaseViewModel) target;
                ResponseData responseData = (ResponseData) param;
                // Every result, failures included, is passed to the events before it is checked.
                viewModel.events.update(responseData);
                RequestStatus status = responseData.status;
                boolean success = status.success;
                Object data = responseData.data;
                // A successful status with a body leads to exactly one outcome: the body's
                // description shown as an error when its own flag is false, or navigation when it
                // is true. Any other case, including a successful status with null data, reports
                // the status throwable to the store.
                if (success && data != null) {
                    SuccessResponse response = (SuccessResponse) data;
                    boolean responseSuccess = response.isSuccess();
                    if (!responseSuccess) {
                        viewModel.events.showError(response.getDescription());
                    }
                    if (response.isSuccess()) {
                        viewModel.navigate();
                    }
                } else {
                    Throwable error = status.throwable;
                    viewModel.store.report(error);
                }
                break;
            }
        }
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 8: {
                BaseConfirmationDialog dialog = (BaseConfirmationDialog) target;
                Boolean value = (Boolean) arg;
                // One boolean sets cancelable, hideable and enabled together; while the sheet
                // behaviour is null only the hideable field is updated.
                dialog.cancelable = value;
                boolean hideable = dialog.hideable = value;
                BottomSheetBehavior behavior = dialog.sheet;
                if (behavior != null) {
                    behavior.setHideable(hideable);
                }
                dialog.enabled = value;
                break;
            }
            case 9: {
                MainMenuFragment fragment = (MainMenuFragment) target;
                Boolean value = (Boolean) arg;
                // The new mode is stored on the fragment and applied together with its current
                // listEmpty flag.
                fragment.applyLoadResult(fragment.menuMode = value, fragment.listEmpty);
                break;
            }
            default:
                ((PopupPromoBannerDialogFragment) target).adapter.submitList((List) arg);
                break;
        }
    }

    @Override
    public void subscribe(CompletableEmitter event) {
        // Ignores kind: the emitter is handed to a ClickTask passed to subscribeAddresses, so when
        // the Completable finishes depends on that task.
        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) target;
        viewModel.profileService.subscribeAddresses(new ClickTask(event, 0));
    }

    @Override
    public Object create(Object fragmentFactory) {
        // Ignores kind and the factory: each call builds a fresh LogoFragment whose arguments hold
        // the target string under namespace.
        String namespace = (String) target;
        Fragment fragment = new LogoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("namespace", namespace);
        fragment.setArguments(bundle);
        return fragment;
    }
}
