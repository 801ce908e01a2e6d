/*
 * Declares the app's main backend endpoints as a Retrofit interface. Each method returns an RxJava
 * Single that sends the request on subscription and emits the converted body once, or fails. The
 * paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL has. For FormUrlEncoded methods, each Field argument is sent as a form
 * field. A null Field or Header argument is left out of the request. Where a method takes
 * Client-Authorization, the caller passes that value on each call.
 */
package app.network;

import com.google.gson.JsonObject;
import com.talnedor.auto.model.arraywrap.NewsList;
import com.talnedor.auto.model.arraywrap.Orders;
import com.talnedor.auto.model.arraywrap.Payments;
import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.arraywrap.PromoCodes;
import com.talnedor.auto.model.object.ServerDataUpdateDate;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Zone;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.client.ClientRefreshTokenResponse;
import com.talnedor.auto.model.object.client.ClientResponse;
import com.talnedor.auto.model.object.iiko.IikoCardUpdateOrderPayments;
import com.talnedor.auto.model.object.menu.Menu;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.module.feedback.ReviewRequestBody;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.RegistrationResponse;
import com.talnedor.auto.model.object.payment.ReverseResponse;
import com.talnedor.auto.model.object.validation.Validation;
import com.talnedor.auto.model.object.wallet.WalletBalances;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.talnedor.auto.model.response.order.OrderStatusResponse;
import com.talnedor.auto.model.response.order.ReturnResponse;
import com.talnedor.auto.model.response.success.AddressValidationResponse;
import com.talnedor.auto.model.response.success.IikoCardCheckIn;
import com.talnedor.auto.model.response.success.IikoCardPhoneConfirmationResponse;
import com.talnedor.auto.model.response.success.IikoCardUpdateOrderResponse;
import com.talnedor.auto.model.response.success.PhoneConfirmationResponse;
import com.talnedor.auto.model.response.success.SuccessResponse;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The auth string goes into the Client-Authorization header; if it is null, the call is sent
     * without that header.
     */
    @GET("/api/address/list")
    Single<List<AddressData>> getAddressList(@Header("Client-Authorization") String auth);

    @GET("/api/client/info")
    Single<ClientInfoResponse> getClientInfo(@Header("Client-Authorization") String auth);

    /**
     * deleteClient and deleteClientWithAuth post to the same path. Only the second adds the
     * Client-Authorization header; the first sends no header of its own.
     */
    @POST("/api/client/delete_user")
    Single<ResponseBody> deleteClient();

    @POST("/api/client/delete_user")
    Single<ResponseBody> deleteClientWithAuth(@Header("Client-Authorization") String auth);

    @POST("/api/reborn/address/validate")
    Single<AddressValidationResponse> validateAddress(@Body Address address);

    /**
     * timePassed is sent as a decimal long in the timestamp field. order is sent as given, so any
     * serialization of the order must happen before the call.
     */
    @FormUrlEncoded
    @POST("/api/order")
    Single<OrderResponse> createOrder(@Field("timestamp") long timePassed, @Field("order") String order);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, key or value with an
     * IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST("/api/check_order")
    Single<Validation> checkOrder(@FieldMap HashMap<String, String> map);

    /**
     * The answer is taken as a ResponseBody: a Void body converts to null, which a Single cannot
     * emit, so the call would always end in an error.
     */
    @POST("/api/set_order_success")
    @FormUrlEncoded
    Single<ResponseBody> setOrderSuccess(@Field("order_id") String order);

    /**
     * Both arguments go in the query string, and the boolean is written as true or false.
     */
    @GET("/api/status")
    Single<OrderStatusResponse> getOrderStatus(@Query("order_id") String orderId, @Query("new_statuses") boolean useNewStatuses);

    @GET("/api/payment/payment_types")
    Single<Payments> getPaymentTypes();

    /**
     * All four values are sent as strings, so the amount must already be formatted before the
     * call.
     */
    @FormUrlEncoded
    @POST("/api/payment/register")
    Single<RegistrationResponse> registerPayment(
            @Field("amount") String amount,
            @Field("clientId") String clientId,
            @Field("orderNumber") String orderNumber,
            @Field("returnUrl") String returnUrl
    );

    @FormUrlEncoded
    @POST("/api/payment/status")
    Single<CardBinding> getPaymentStatus(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("/api/payment/reverse")
    Single<ReverseResponse> reversePayment(@Field("orderId") String orderId);

    /**
     * The answer is kept as a raw Gson JsonObject rather than a typed model.
     */
    @GET("/api/payment/google_pay")
    Single<JsonObject> getGooglePayToken(@Query("price") String price, @Query("venue_id") String venueId);

    /**
     * The token to refresh goes in the Client-Authorization header, and the call sends no body.
     */
    @POST("/api/client/refresh_token")
    Single<ClientRefreshTokenResponse> refreshClientToken(@Header("Client-Authorization") String token);

    @FormUrlEncoded
    @POST("/api/client/phone_confirmation")
    Single<PhoneConfirmationResponse> confirmClientPhone(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/client/phone_verification")
    Single<SuccessResponse> verifyClientPhone(@Field("phone") String phone);

    /**
     * Sends the same phone field as verifyClientPhone, plus a Captcha-Token header; a null token
     * drops that header.
     */
    @FormUrlEncoded
    @POST("/api/client/captcha_phone_verification")
    Single<SuccessResponse> verifyClientPhoneWithCaptcha(@Header("Captcha-Token") String token, @Field("phone") String phone);

    @GET("/api/stop_list_light")
    Single<StopListProducts> getStopListLight(@Query("venue_id") String venueId);

    /**
     * Single<Object> lets the converter return whatever shape the body has, so callers get no
     * typed model.
     */
    @POST("/api/newreview")
    Single<Object> postReview(@Body ReviewRequestBody review);

    @FormUrlEncoded
    @POST("/api/address/delete")
    Single<ResponseBody> deleteAddress(@Header("Client-Authorization") String token, @Field("address_id") String addressId);

    /**
     * items is a single string field, so a list of items must be encoded into it before the call.
     */
    @FormUrlEncoded
    @POST("/api/upsales")
    Single<Products> getUpsales(@Field("venue_id") String venueId, @Field("items") String items);

    /**
     * Because the body is wrapped in Response, a non-2xx status is emitted as a value with its
     * code and error body instead of failing the Single, so callers must check isSuccessful.
     * createClient, createClientWithCaptcha and updateClient share this path and these four
     * fields. They differ only in the Captcha-Token or Client-Authorization header.
     */
    @FormUrlEncoded
    @POST("/api/client")
    Single<Response<ClientResponse>> createClient(
            @Field("client_phone") String phone,
            @Field("client_name") String name,
            @Field("client_email") String email,
            @Field("groups") String group
    );

    @FormUrlEncoded
    @POST("/api/client")
    Single<Response<ClientResponse>> createClientWithCaptcha(
            @Header("Captcha-Token") String token,
            @Field("client_phone") String phone,
            @Field("client_name") String name,
            @Field("client_email") String email,
            @Field("groups") String group
    );

    @FormUrlEncoded
    @POST("/api/client")
    Single<Response<ClientResponse>> updateClient(
            @Header("Client-Authorization") String token,
            @Field("client_phone") String phone,
            @Field("client_name") String name,
            @Field("client_email") String email,
            @Field("groups") String group
    );

    @FormUrlEncoded
    @POST("/api/validate_auth_code")
    Single<SuccessResponse> validateAuthCode(@Field("code") String code);

    /**
     * With Response<Void>, any body the server returns is discarded, but the status code still
     * reaches the caller.
     */
    @FormUrlEncoded
    @POST("/api/error_report")
    Single<Response<Void>> reportError(
            @Field("client_id") String clientId,
            @Field("app_version") String appVersion,
            @Field("os_version") String osVersion,
            @Field("phone") String phone,
            @Field("technical_message") String technicalMessage,
            @Field("message") String message
    );

    /**
     * reason_id is a boxed Integer, so passing null leaves that field out instead of sending a
     * number.
     */
    @POST("/api/return")
    @FormUrlEncoded
    Single<ReturnResponse> returnOrder(
            @Field("order_id") String orderId,
            @Field("reason_id") Integer reason,
            @Field("reason_text") String reasonText
    );

    /**
     * Uses the same new_statuses switch as getOrderStatus, sent as a query parameter.
     */
    @GET("/api/history")
    Single<Orders> getOrderHistory(@Query("new_statuses") boolean useNewStatuses);

    /**
     * The cardNumber argument is sent as the phone field, and password is sent as short_code.
     */
    @FormUrlEncoded
    @POST("/api/iiko_card/checkin")
    Single<IikoCardCheckIn> checkInIikoCard(
            @Field("phone") String cardNumber,
            @Field("short_code") String password
    );

    @FormUrlEncoded
    @POST("/api/iiko_card/phone_verification")
    Single<SuccessResponse> verifyIikoCardPhone(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/api/iiko_card/captcha_phone_verification")
    Single<SuccessResponse> verifyIikoCardPhoneWithCaptcha(
            @Header("Captcha-Token") String token,
            @Field("phone") String phone
    );

    /**
     * Here cardNumber is sent as phone, and password is sent as confirmation_code.
     */
    @FormUrlEncoded
    @POST("/api/iiko_card/phone_confirmation")
    Single<IikoCardPhoneConfirmationResponse> confirmIikoCardPhone(
            @Field("phone") String cardNumber,
            @Field("confirmation_code") String password
    );

    /**
     * A form field carries only text, so payments is turned into a string by a converter's string
     * conversion, which by default is toString. cardNumber is sent as group_id.
     */
    @FormUrlEncoded
    @POST("/api/iiko_card/update_order")
    Single<IikoCardUpdateOrderResponse> updateIikoCardOrder(
            @Field("order_id") String orderId,
            @Field("group_id") String cardNumber,
            @Field("payments") IikoCardUpdateOrderPayments payments
    );

    /**
     * The city id is sent in a city_id header, not in the query; getZoneList sends its city id as
     * city-id.
     */
    @GET("/api/menu")
    Single<Menu> getMenu(@Header("city_id") String cityId);

    @GET("/api/news")
    Single<NewsList> getNews(@Query("platform") String platform);

    /**
     * The response is a bare JSON array of update dates.
     */
    @GET("/api/last_data_updates")
    Single<List<ServerDataUpdateDate>> getLastDataUpdates();

    @GET("/api/reborn/address/zone_list")
    Single<List<Zone>> getZoneList(@Header("city-id") String cityId);

    /**
     * The promo code is posted in the key field.
     */
    @FormUrlEncoded
    @POST("/api/promo_code/enter")
    Single<SuccessResponse> enterPromoCode(@Field("key") String key);

    @GET("/api/promo_code/history")
    Single<PromoCodes> getPromoCodeHistory();

    @GET("/api/wallet/balance")
    Single<WalletBalances> getWalletBalances();

    @GET("/api/promo/gift/items")
    Single<Products> getGiftItems();

}
