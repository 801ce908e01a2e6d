/*
 * An RxJava consumer whose kind picks the input: kind 0 stores an optional delivery on the
 * CheckoutViewModel, and any other kind handles an order validation result. A successful
 * validation may replace the current venue, then builds the order check and the delivery-sum flag,
 * marks new gifts, works out extra items that are in no basket, updates the wallet limit and
 * points balance, and reports the validation. The orderValid flag is set last, from the
 * validation's error flag, and a failed response sets it to false.
 */
package app.checkout2;

import androidx.databinding.ObservableBoolean;

import com.talnedor.auto.model.object.ActionConsumer;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.OrderCheck;
import com.talnedor.auto.model.object.validation.Validation;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

import app.checkout.FilterPredicate;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;
import data.cache.BaseRepository;
import app.lists.AddAllConsumer;
import app.lists.ItemTotalExtractor;
import app.mappers.ItemMapper;
import app.result.ResponseData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONException;

import io.reactivex.functions.Consumer;

/**
 * Handles validation results, updating the UI and state based on the result of an order validation.
 *
 * @see Consumer
 */
public final class ValidationResultConsumer implements Consumer {

	/**
	 * 0 means the value is an Optional of Delivery; any other number means it is a ResponseData
	 * from validation.
	 */
	public final	int						kind;
	public final	CheckoutViewModel target;

	public ValidationResultConsumer(final CheckoutViewModel target, final int kind) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public void accept(final Object valueObject) {
		switch ( kind ) {
			// An empty Optional stores null, and the change is announced in both cases.
			case 0: final Optional<Delivery> deliveryOptional = (Optional<Delivery>) valueObject; {
				target.delivery = deliveryOptional.orElse(null);
				target.notifyPropertyChanged(44);
				return;
			}

			default: final ResponseData validationResponse  = (ResponseData) valueObject; {
				// Gets the whole response before the status check, so it also sees failed
				// validations.
				target.agreementState.update(validationResponse);

				final ObservableBoolean orderValid = target.orderValid;

				if ( validationResponse.status.success ) {
					final Validation validation = (Validation) validationResponse.data;

					// The venue is compared and stored only when the validation names a venue.
					if ( validation.getVenueId() != null ) {
						final String venueId = validation.getVenueId();
						final VenueRepository venueRepository = target.venueRepository;
						final Venue venue = venueRepository.findVenue(venueId);
						final BaseRepository<Venue> currentVenue = venueRepository.currentVenue;
						final Venue selectedVenue = (Venue) currentVenue.getOptional().orElse(null);

						// store the validated venue when it differs from the current one
						if ( (venue == null || !venue.equalsID(selectedVenue)) && (venue != null || selectedVenue != null) ) {
							// Started on the io scheduler and not awaited, so the rest of this
							// method runs before it finishes.
							currentVenue.remove(venue).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
						}
					}

					final WalletBalance wallet = target.wallet;
					// The wallet amount is passed only when the wallet is both enabled and
					// auto-refreshing, otherwise 0.0; that amount is the limit stored from the
					// previous validation.
					final OrderCheck check = target.orderCheck = validation.createCheck(wallet.autoRefresh && wallet.enabled ? wallet.amount : 0.0);
					target.checkItems.postValue(check.getItems());
					target.notifyPropertyChanged(115);
					// The delivery sum is stored as the total, and flagThree is true only for a
					// non-zero sum, for example 150.0 gives true and 0.0 gives false.
					target.flagThree = (target.totalAmount = validation.deliverySum) != 0.0;
					target.notifyPropertyChanged(45);
					target.notifyPropertyChanged(70);

					// Gifts are marked before they reach firstObserver; a null list is still
					// passed on, and flagOne is false for both null and empty.
					final List newOrderGifts = validation.getNewOrderGifts();
					if ( newOrderGifts != null ) {
						newOrderGifts.forEach(new GiftFlagConsumer());
					}
					target.firstObserver.setItems(newOrderGifts);
					target.flagOne = newOrderGifts != null && !newOrderGifts.isEmpty();
					target.notifyPropertyChanged(73);

					final Collection items = validation.getItems();
					// Known items are copies of the product, charged and points baskets plus the
					// mapped gift items; validated items that FilterPredicate rejects against this
					// list are left out of the extras.
					final ArrayList knownItems = new ArrayList();
					Stream.of(new ArrayList[]{ new ArrayList(target.productBasket.getItems()), new ArrayList(target.chargedBasket.getItems()),
							new ArrayList(target.pointsBasket.getItems()) }).forEach(new AddAllConsumer(5, knownItems));

					final Collection giftItems = target.firstObserver.items;
					if ( giftItems != null ) {
						giftItems.stream().map(new ItemMapper(11)).forEach(new ActionConsumer(7, knownItems));
					}

					final List extraItems = (List) items.stream().filter(new FilterPredicate(4, knownItems)).collect(Collectors.toList());
					target.secondObserver.setItems(extraItems);
					if ( extraItems != null ) {
						// The extras total is the sum of ItemTotalExtractor values, so an empty
						// list gives 0.0 and flagTwo becomes false.
						final double sum = new ArrayList(extraItems).stream().mapToDouble(new ItemTotalExtractor(1)).sum();
						target.extraItemsTotal.set(sum);
						target.flagTwo = !extraItems.isEmpty();
						target.notifyPropertyChanged(71);
					}

					// This limit replaces wallet.amount, which is what the next validation passes
					// to createCheck; a limit of 0.0 marks the wallet unavailable.
					final double maxWalletPayment = validation.getMaxWalletPayment();
					target.walletAvailable.set(maxWalletPayment != 0.0);
					wallet.amount = maxWalletPayment;
					if ( wallet.autoRefresh ) {
						if ( wallet.refresher != null ) {
							wallet.refresher.total.set(maxWalletPayment);
						}
					}

					final PointsWalletBalance balance = new PointsWalletBalance(validation.getFullPoints());
					target.pointsBasket.pointsWallet.remove(balance);

					// Validity is taken before reporting, so a JSONException from toJson is only
					// logged and does not stop orderValid from being set.
					final boolean valid = !validation.isError();
					try {
						target.analytics.validationReceived(validation.toJson());
					} catch (JSONException e) {
						target.errorLogger.logThrowable(e);
					}
					orderValid.set(valid);
				} else {
					// Any failed status leaves the order invalid and skips all the updates above.
					orderValid.set(false);
				}
			}
		}
	}
}
