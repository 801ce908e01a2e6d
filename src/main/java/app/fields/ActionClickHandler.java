/*
 * Handles clicks for several screens with one listener class. The constructor stores a kind and a
 * target object, and onClick casts the target according to the kind and runs that screen's action.
 * The actions include showing the date dialog, opening links, saving the client profile through an
 * RxJava request, and adding, removing or updating a product in the basket. The profile-save
 * branch keeps only its newest request in the view model. No state is kept here beyond the two
 * final fields.
 */
package app.fields;

import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.EventTracker;
import app.binding.ChargedModifierSetBinding2;
import app.bridge.ActionHandler;
import app.checkin2.CheckinFragment;
import app.checkout.BasketViewModel;
import app.checkout.ClientRegistration;
import app.checkout.ErrorReporter2;
import app.checkout.RequestHelper;
import app.checkout.VenueFilter;
import app.config.impl.ConfigProvider;
import app.auth2.AuthSimpleFragment;
import app.dispatch2.SyncCallback;
import app.di2.ObjectToIdMapper;
import n9.l0_2;
import app.status.NamedStatus;
import app.ui.list.ChargedProductAdapter;
import app.ui.product.ProductDialogFragment;
import app.orderrate.OrderRateBaseSheet;
import app.common.AppUtils;
import app.common.DateFormats;
import ui.bugreport.ProfileBugReportDialogFragment;
import ui.profile.ProfileFragmentBase;
import form.profile.ProfileFormViewModel;
import cart.CartItem;
import lordalix.LordaLixDialogBase;
import client.fragment.ClientDataFragment;
import agreements.AuthAgreementsFragment;
import ui.order.AbstractOrderDialogFragment;

import com.talnedor.auto.model.object.CallbackTask;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import data.cache.ListRepository;
import data.repository.BaseRepository;
import data.repository.KeyedRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Click listener whose kind picks the target's class: 0 DatePickerFieldView, 1 AuthSimpleFragment,
 * 2 CheckinFragment, 3 LordaLixDialogBase, 4 ClientDataFragment, 5 AbstractOrderDialogFragment,
 * 6 OrderRateBaseSheet, 7 ProductDialogFragment, and any other value ProfileFragmentBase. A
 * mismatched target fails with ClassCastException.
 */
public final class ActionClickHandler
  implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Constructs a new ActionClickHandler.
     * @param kind the kind value, stored in field kind
     * @param target the target value, stored in field target
     */
    public ActionClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
            switch (kind) {
                case 0:
                    final DatePickerFieldView picker = (DatePickerFieldView) target;
                    // The date comes from the field's value binding and may be null, in which case
                    // the close event below carries an empty string.
                    Date value = picker.value.getValue();
                    int fieldIndex = picker.field.getNumber();
                    String fieldId = picker.field.getId();
                    String fieldTitle = picker.field.getTitle();
                    String dateValue = value != null ? DateFormats.dateFormat.format(value) : (String) "";
                    // The close event is logged on every click, before the enabled check, so
                    // clicks on a disabled field are still reported.
                    picker.listener.logClose(fieldIndex, fieldId, fieldTitle, dateValue);
                    if (!picker.isEnabled()) {
                        return;
                    }
                    // Skips showing when the dialog fragment is already added, so repeated taps do
                    // not show it a second time.
                    if (picker.dialog.isAdded()) {
                        return;
                    }
                    AutoApplication.showFragment(picker.dialog, "DateDialog");
                    break;
                case 1:
                    ((AuthSimpleFragment) target).viewModel.errorHandler.onPrivacyPolicyClicked();
                    ((app.navigation2.ActionDispatcher) ((AuthSimpleFragment) target).viewModel.navigator.dispatcher).dispatch(AuthAgreementsFragment.logger);
                    break;
                case 2:
                    final CheckinFragment checkin = (CheckinFragment) target;
                    // The view model's tracker is cast to EventTracker to reach its reporter; a
                    // tracker of another type would throw ClassCastException.
                    EventTracker checkinAnalytics = (EventTracker) checkin.viewModel.tracker;
                    ArrayMap checkinParams = new ArrayMap<>(1);
                    checkinParams.put("meta_tag", "screen_checkin_main");
                    checkinAnalytics.reporter.logEventWithParams("checkin_main_fill_profile_clicked", checkinParams);
                    checkin.viewModel.fillProfile();
                    break;
                case 3:
                    ((LordaLixDialogBase) target).submitCode();
                    break;
                case 4:
                    final ClientDataFragment client = (ClientDataFragment) target;
                    // The keyboard is hidden and the loading flag set before the update request is
                    // sent; onSaved wraps the view model and is handed to both the success
                    // callback and the error callback.
                    AutoApplication.hideKeyboard();
                    ProfileFormViewModel clientViewModel = client.viewModel;
                    clientViewModel.profileSaver.onSaveClicked();
                    clientViewModel.loading.set(true);
                    Client clientData = clientViewModel.client;
                    app.dispatch.ActionDispatcher onSaved = new app.dispatch.ActionDispatcher(24, clientViewModel);
                    ClientRegistration registration = clientViewModel.repository;
                    // Additional data is serialized to a string only when present; otherwise null
                    // is passed to updateClient.
                    String additionalData = clientData.getAdditionalData() != null
                            ? clientData.getAdditionalData().serialize().toString() : null;
                    // The access token is read from preferences under "CLIENT_ACCESS_TOKEN", with
                    // null when none is stored, and is passed with the "Bearer " prefix to the
                    // call that builds the authorization argument.
                    String accessToken = registration.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                    Single request = registration.api.updateClient(androidx.fragment.app.b_2.a("Bearer ", accessToken),
                            clientData.getPhone(), clientData.getName(), clientData.getEmail(), additionalData);
                    // The response is mapped through SyncCallback, with the registration and the
                    // client data, before the success or error handler sees it.
                    SyncCallback onResponse = new SyncCallback(5, registration, clientData);
                    // Send in the background, deliver the result on the main thread
                    Single scheduled = request.map(onResponse)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    CallbackTask onSuccess = new CallbackTask(1, registration, onSaved);
                    app.storage.TaskDispatcher onError = new app.storage.TaskDispatcher(2, registration, onSaved);
                    // One observer carries both callbacks: onSuccess for the mapped result and
                    // onError for a failure, each built with onSaved.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    scheduled.subscribe(observer);
                    // Any earlier save still in flight is disposed and the new observer is stored,
                    // so only the latest save reaches its callbacks. The observer can be stored as
                    // the Disposable because ConsumerSingleObserver implements it.
                    Disposable previous = clientViewModel.pendingSubscription;
                    if (previous != null) {
                        previous.dispose();
                    }
                    clientViewModel.pendingSubscription = observer;
                    break;
                case 5:
                    final AbstractOrderDialogFragment order = (AbstractOrderDialogFragment) target;
                    // The tips link from the view model is opened in a VIEW intent, which leaves
                    // the choice of app to the system.
                    String trackingUrl = order.viewModel.getTipsLink();
                    order.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(trackingUrl)));
                    break;
                case 6:
                    final OrderRateBaseSheet rate = (OrderRateBaseSheet) target;
                    // The navigator is told about the feedback for this order before the link from
                    // the feedback module's link button is opened.
                    rate.viewModel.navigator5.openFeedback(rate.viewModel.orderId);
                    String url = rate.viewModel.feedbackModule.getLinkButtonInfo().getLink();
                    rate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    break;
                case 7:
                    final ProductDialogFragment product = (ProductDialogFragment) target;
                    // A quantity of zero makes this click a delete: the product is removed from
                    // the basket instead of added.
                    if (product.product.getQuantity() == 0) {
                        AppUtils.vibrate(product.vibrator);
                        // The third header button is made unclickable before the basket call
                        // starts; nothing in this branch makes it clickable again.
                        product.binding.headerView.thirdButton.setClickable(false);
                        CartItem cartItem = product.product;
                        String productId = cartItem.product.getProductId();
                        String title = cartItem.product.getTitle();
                        int quantity = cartItem.getQuantity();
                        cartItem.events.onDeleteClicked(quantity, productId, title);
                        // The item is removed by its intermediate properties id rather than by its
                        // product id.
                        String basketItemId = cartItem.product.getIntermediateProductProperties().getId();
                        l0_2 onDeleted = new l0_2(26, cartItem);
                        cartItem.basket.removeProduct(basketItemId, onDeleted);
                        break;
                    }
                    NamedStatus status = product.product.status;
                    // When the product's status reports failure, nothing is added. Instead, the
                    // pager moves to the modifier set that VenueFilter accepts for status.name,
                    // and a conditions-not-met event is logged.
                    if (!status.success) {
                        String partner = status.name;
                        ChargedModifierSet set = (ChargedModifierSet) product.pagerAdapter.product.getModifierSets().stream()
                                .filter(new VenueFilter(partner, 3))
                                .findAny()
                                .orElse(null);
                        // Pager pages are the modifier sets shifted by one, so the set at list
                        // index 2 is page 3. If no set matched, indexOf gives -1 and the page
                        // becomes 0.
                        int pageIndex = product.pagerAdapter.product.getModifierSets().indexOf(set) + 1;
                        // The shake runs only when the pager already shows that page; otherwise
                        // the setCurrentItem below just scrolls there.
                        if (pageIndex == product.binding.pager.getCurrentItem()) {
                            AppUtils.vibrate(product.vibrator);
                            // The pager's first child is read as its inner RecyclerView to find
                            // the view holder at the page position; a missing child or a holder of
                            // another type skips the animation.
                            RecyclerView pager = (RecyclerView) product.binding.pager.getChildAt(0);
                            RecyclerView.ViewHolder holder = pager != null ? pager.findViewHolderForAdapterPosition(pageIndex) : null;
                            if (holder instanceof ChargedProductAdapter.ModifierViewHolder) {
                                ChargedModifierSetBinding2 binding = ((ChargedProductAdapter.ModifierViewHolder) holder).binding;
                                Animation shake = AnimationUtils.loadAnimation(binding.titleText.getContext(), R.anim.shake);
                                binding.titleText.startAnimation(shake);
                            }
                        }
                        product.binding.pager.setCurrentItem(pageIndex);
                        CartItem cartItem = product.product;
                        String productId = cartItem.product.getProductId();
                        String title = cartItem.product.getTitle();
                        int quantity = cartItem.getQuantity();
                        cartItem.events.onConditionsNotMetAddClicked(quantity, productId, title);
                        break;
                    }
                    // Reached only when the quantity is non-zero and the status succeeded, so the
                    // click is an add.
                    AppUtils.vibrate(product.vibrator);
                    product.binding.headerView.thirdButton.setClickable(false);
                    CartItem addedItem = product.product;
                    String addedProductId = addedItem.product.getProductId();
                    String addedTitle = addedItem.product.getTitle();
                    addedItem.events.onAddClicked(addedItem.getQuantity(), addedProductId, addedTitle);
                    // An item opened for editing replaces its stored basket entry; a new item goes
                    // through addIntermediate.
                    if (addedItem.editing) {
                        BasketViewModel basket = addedItem.basket;
                        String editedId = addedItem.product.getIntermediateProductProperties().getId();
                        IntermediateProductProperties properties = addedItem.properties;
                        ActionHandler onUpdated = new ActionHandler(26, addedItem);
                        BasketItem item = properties.createBasketItem();
                        // When the rebuilt item's basket id differs from the edited id,
                        // addExistingQuantity is given the item together with the whole stored
                        // basket.
                        if (!item.getBasketItemId().equals(editedId)) {
                            IntermediateProductProperties.addExistingQuantity(item, basket.basketStore.getAll());
                        }
                        ListRepository store = basket.basketStore;
                        Completable update;
                        // Replace the edited item in the stored basket, or add it if it is not there
                        synchronized (store) {
                            List list = (List) store.getOptional().map(new ObjectToIdMapper(8)).orElseGet(ArrayList::new);
                            int index = store.indexOf(editedId, list);
                            // If the edited id is not in the list, the new item is upserted and
                            // the list is left alone.
                            if (index < 0) {
                                update = store.upsert(item);
                            } else {
                                // If the new item's id already sits at another position, that
                                // entry is overwritten and the edited entry removed. For [A, B, C]
                                // with B edited into an item whose id is C's, index 1 and newIndex
                                // 2 give [A, item]. Setting before removing keeps newIndex valid
                                // when it lies after index.
                                int newIndex = store.indexOf(store.idExtractor.apply(item), list);
                                if (newIndex >= 0) {
                                    list.set(newIndex, item);
                                    if (newIndex != index) {
                                        list.remove(index);
                                    }
                                } else {
                                    // No entry has the new id, so the edited entry is replaced in
                                    // place.
                                    list.set(index, item);
                                }
                                store.save(list);
                                BaseRepository remote = store.store;
                                // With no backing repository the update completes at once.
                                // Otherwise the old id is deleted and then the item inserted, one
                                // after the other, because concatArray runs them in order.
                                if (remote == null) {
                                    update = Completable.complete();
                                } else {
                                    KeyedRepository keyed = (KeyedRepository) remote;
                                    update = Completable.concatArray(keyed.deleteById(editedId), keyed.insert(item));
                                }
                            }
                        }
                        RequestHelper.subscribe(update, onUpdated, new ErrorReporter2(basket.executor, 1));
                    } else {
                        addedItem.basket.addIntermediate(addedItem.properties, new ActionHandler(19, addedItem));
                    }
                    break;
                default:
                    final ProfileFragmentBase fragmentBase = (ProfileFragmentBase) target;
                    // The view model's tableRepository is cast to ConfigProvider to log
                    // "profile_bug_report_clicked" through its config under the
                    // "screen_profile_main" meta tag.
                    ConfigProvider profileAnalytics = (ConfigProvider) fragmentBase.viewModel.tableRepository;
                    ArrayMap profileParams = new ArrayMap<>(1);
                    profileParams.put("meta_tag", "screen_profile_main");
                    profileAnalytics.config.logEventWithParams("profile_bug_report_clicked", profileParams);
                    ((app.navigation2.ActionDispatcher) fragmentBase.viewModel.navigator.dispatcher).addUpdate(ProfileBugReportDialogFragment.logger);
                    break;
            }
        }
    }
