/*
 * An RxJava consumer whose work is picked by the kind fixed at construction: kind 0 stores an
 * optional venue on the CheckoutViewModel, and any other kind handles the result of an order
 * request. On success it records analytics, subscribes to push topics, stores the order and opens
 * the success dialog, then resets validity, baskets, comment and note. On failure it builds
 * ErrorData with fallback texts, logs and reports the failure, and opens the error dialog. Both
 * outcomes end by clearing the loading flag.
 */
package app.checkout2;

import com.talnedor.auto.model.object.NoSuchCardException;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.response.ErrorData;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.Optional;

import basket.BasketSuccessDialogFragment;
import app.bridge.MultiTaskHandler;
import app.bridge.ValueMapper;
import app.checkout.ErrorForwarder;
import app.checkout.RequestHelper;
import app.common.NetworkErrorReporter;
import app.navigation2.ActionDispatcher;
import app.result.RequestStatus;
import app.result.ResponseData;
import elvanor.ElvaNorDialogFragment;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles order-related result processing, updating the UI and state based on the result of an order request.
 *
 * @see		Consumer
 */
public final class OrderResultConsumer implements Consumer {

	/**
	 * Selects the branch in accept: 0 means the value is an Optional of Venue, any other number
	 * means it is a ResponseData.
	 */
	public final	int						kind;
	public final	CheckoutViewModel target;

	/**
	 * Nothing is checked here, but every branch of accept dereferences target, so it must be
	 * non-null before the first value arrives.
	 */
	public OrderResultConsumer(final CheckoutViewModel target, final int kind) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public void accept(final Object valueObject) {
		switch ( kind ) {
			// An empty Optional clears the venue to null, and the property change is fired in both
			// cases so bound views refresh.
			case 0: final Optional<Venue> venueOptional = (Optional<Venue>) valueObject; {
				target.venue = venueOptional.orElse(null);
				target.notifyPropertyChanged(168);
				return;
			}

			default: final ResponseData response = (ResponseData) valueObject; {
				// Runs before the status is read, so the agreement state is cleared on failures as
				// well as on successes.
				target.agreementState.clear();

				final RequestStatus status = response.status;

				if ( status.success ) {
					// The payload is cast to OrderResponse only on success, because a failed
					// status carries a throwable instead.
					final OrderResponse order = (OrderResponse) response.data;
					target.analytics.orderCreated(order.getOrderId(), order.getMessage(), order.getNumber());

					// If no push channels are stored, both topic subscriptions are skipped.
					final PushChannels channels = (PushChannels) target.orderData.pushChannelsSource.getOptional().orElse(null);
					if ( channels != null ) {
						AutoApplication.subscribeToTopic(channels.getOrder(), order.getOrderId());
						final String venueChannel = channels.getVenue();
						final Venue venue = target.venue;
						// The venue comes from the kind 0 branch of this class; if none has been
						// received yet, an empty id is passed.
						AutoApplication.subscribeToTopic(venueChannel, venue != null ? venue.getId() : "");
					}

					// The preference is written with apply, so the write happens in the background
					// and only after a successful order.
					AutoApplication.instance.preferences.edit().putBoolean("USER_AGREED_WITH_USER_AGREEMENT_AND_RULES", true).apply();
					((app.screen2.ScreenState) target.appContext).orderResponse = order;
					((ActionDispatcher) target.checkoutState.navigator).dispatch(BasketSuccessDialogFragment.LOG);

					// The status request runs only when the order has an id, and its result goes
					// to CheckoutDeliveryConsumer kind 2, whose default branch does nothing with
					// it.
					if ( order.getOrderId() != null ) {
						final String orderId = order.getOrderId();
						final CheckoutDeliveryConsumer orderInfoConsumer = new CheckoutDeliveryConsumer(target, 2);
						target.orderData.subscribeSingle(target.deliveryRepository.api.getOrderStatus(orderId, true), orderInfoConsumer);
					}

					// Both flags stay false until ValidationResultConsumer sets them again from
					// the next validation result.
					target.orderValid.set(false);
					target.walletAvailable.set(false);
					target.productBasket.update(new MultiTaskHandler(25));
					target.pointsBasket.update(io.reactivex.internal.functions.Functions.EMPTY_ACTION);
					// Saved after its update call, so the stored points basket reflects the
					// update.
					target.pointsBasket.save();
					target.chargedBasket.update(new ValueMapper(20));

					// the stored comment is dropped unless it was marked to be kept
					final Comment comment = (Comment) target.orderData.commentSource.getOptional().orElse(null);
					// A missing comment is treated the same as one not marked to be kept.
					if ( comment == null || !comment.isShouldSaveComment() ) {
						RequestHelper.run(target.orderData.commentSource.clear(),
								new com.huawei.agconnect.common.api.b_2(5, target.orderData),
								new ErrorForwarder(target.orderData.errorSink, 4));
					}

					// The note is emptied after every successful order, whether or not the comment
					// was kept.
					target.setNote("");
				} else {
					// The throwable picks the error text: an HttpException has its body parsed, a
					// NoSuchCardException gets the invalid-card texts, and anything else starts
					// from an empty ErrorData.
					final Throwable error = status.throwable;
					final boolean isHttpError = error instanceof HttpException;

					ErrorData data;
					if ( isHttpError ) {
						data = NetworkErrorReporter.parseErrorData(NetworkErrorReporter.readResponseBody(error));
					} else if ( error instanceof NoSuchCardException ) {
						final String title = AutoApplication.getResourceString(R.string.error);
						final String description = AutoApplication.getResourceString(R.string.invalid_payment_card_error_description);
						data = new ErrorData(title, description);
					} else {
						data = null;
					}

					if ( data == null ) {
						data = new ErrorData();
					}
					// Fills each gap separately; for example, an HTTP body with only a title keeps
					// that title and gets the unexpected-error description.
					if ( data.getTitle() == null ) {
						data.setTitle(AutoApplication.getResourceString(R.string.error));
					}
					if ( data.getDescription() == null ) {
						data.setDescription(AutoApplication.getResourceString(R.string.unexcpected_error_message));
					}

					// The throwable is logged before analytics and navigation, so it is recorded
					// even if those steps throw.
					target.errorLogger.logThrowable(error);

					// The code stays null for errors that are not HTTP errors and for HTTP errors
					// without a response.
					String code = null;
					if ( isHttpError ) {
						final HttpException httpError = (HttpException) error;
						final Response httpResponse = httpError.response();
						if ( httpResponse != null ) {
							try {
								code = String.valueOf(httpResponse.raw().code());
							} catch (NullPointerException e) {
								code = String.valueOf(httpError.code());
							}
						}
					}

					final String description = data.getDescription();
					// Three cases for details: the response text plus its request for HTTP errors
					// with a response, a fixed note when the response is null, and another fixed
					// note otherwise.
					final String details;
					if ( isHttpError ) {
						final Response httpResponse = ((HttpException) error).response();
						if ( httpResponse != null ) {
							final String responseText = "response.toString(): " + httpResponse.toString();
							details = androidx.activity.result.c_2.e(responseText).append(NetworkErrorReporter.requestToString(httpResponse.raw().request())).toString();
						} else {
							details = "Response is null.";
						}
					} else {
						details = "Not an Http exception";
					}

					target.analytics.orderFailed(code, description, details);
					((app.screen2.ScreenState) target.appContext).errorData = data;
					((ActionDispatcher) target.checkoutState.navigator).dispatch(ElvaNorDialogFragment.LOG);
				}

				// Reached after either branch, so loading ends once the success or error dialog
				// has been dispatched.
				target.isLoading.set(false);
			}
		}
	}
}
