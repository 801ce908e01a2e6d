/*
 * Removes a saved address when its card's remove icon is tapped. It first puts the card's
 * SelectionState into loading, logs an analytics event carrying the formatted address, then asks
 * the repository to delete the address using the stored access token. The delete runs on the io
 * scheduler and reports on the main thread; success goes to a MultiCallback that wraps the same
 * SelectionState. A failed chain is replaced by the Completable from SyncCallback, and only errors
 * from that fallback reach ErrorConsumer3.
 */
package app.ui.list;

import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.model.object.address.Address;

import actions.AddressSaveAction;
import app.profile.address2.BaseAddressListViewModel;
import holder.PairHolder;
import app.dispatch2.SyncCallback;
import app.callback.MultiCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.Completable;
import analytics2.ErrorReporter;
import app.checkout.AddressRepository;
import app.checkout.ErrorConsumer3;
import io.reactivex.schedulers.Schedulers;
import app.state.SelectionState;

public final class AddressRemoveClickListener implements View.OnClickListener
{

    public final AddressAdapter.AddressViewHolder holder;
    public final BaseAddressListViewModel owner;
    public final Address address;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        AddressAdapter.AddressViewHolder addressViewHolder = holder;
        BaseAddressListViewModel viewModel = owner;
        SelectionState state = addressViewHolder.builder;
        // Loading starts before any work, so the card reflects the pending removal at once.
        state.startLoading();
        Address address = this.address;
        String formattedAddressComplete = address.getFormattedAddressComplete();
        PairHolder tracker = (PairHolder) viewModel.analytics;
        // Capacity 2 fits the two entries put next.
        ArrayMap map = new ArrayMap<>(2);
        map.put("meta_tag", "screen_address_list");
        map.put("user_specified_address", formattedAddressComplete);
        tracker.reporter.logEvent("profile_address_list_remove_address_clicked", map);
        MultiCallback onComplete = new MultiCallback(21, state);
        AddressRepository repository = viewModel.accountStore;
        // Read from the repository's preferences; when the key is absent the token is null.
        String token = repository.preferences.getString("CLIENT_ACCESS_TOKEN", null);
        String id = address.getAddress().getId();
        // Prefers the nested address id; when it is null the outer id is turned into a string,
        // e.g. a null nested id and outer id 42 give "42".
        String addressId = id == null ? String.valueOf(address.getId()) : id;
        String authorization = androidx.fragment.app.b_2.a("Bearer ", token);
        Single call = repository.context.deleteAddress(authorization, addressId);
        AddressSaveAction saveAction = new AddressSaveAction(3, repository, address);
        // AddressSaveAction turns the delete result into the Completable that follows; an error
        // from either step skips it and goes to onErrorResumeNext.
        Completable single = call.flatMapCompletable(saveAction);
        SyncCallback repositoryAction = new SyncCallback(4, repository, address);
        // onErrorResumeNext swaps a failed chain for SyncCallback's Completable; subscribeOn(io)
        // keeps the request off the main thread and observeOn(mainThread) delivers both callbacks
        // on it.
        Completable operation = single.onErrorResumeNext(repositoryAction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorReporter errorReporter = repository.scheduler;
        operation.subscribe(onComplete, new ErrorConsumer3(errorReporter, 0));
    }

    public AddressRemoveClickListener(AddressAdapter.AddressViewHolder addressViewHolder, BaseAddressListViewModel viewModel, Address address)
    {
        this.holder = addressViewHolder;
        this.owner = viewModel;
        this.address = address;
    }
}
