/*
 * Declares the configuration, registration, company and venue endpoints as a Retrofit interface of
 * RxJava Singles. Slash-led paths resolve against the host of the base URL.
 */
package app.network;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.AppConfig;
import com.talnedor.auto.model.object.app_config.BaseUrlWrap;
import com.talnedor.auto.model.object.app_config.Keys;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;
import com.talnedor.auto.model.object.position.Position;
import com.talnedor.auto.model.response.register.JwtTokenResponse;
import com.talnedor.auto.model.response.register.RegisterResponse;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.model.response.validate_address.VenueByAddressResponse;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ConfigApiService {

    /**
     * Retrofit requires a base URL to end in a slash, so the relative path "." resolves to the
     * base URL itself and fetches whatever it serves.
     */
    @GET(".")
    Single<BaseUrlWrap> getBaseUrl();

    @GET("/api/reborn/config/ext_api_keys")
    Single<Keys> getExternalApiKeys();

    @GET("/api/company/info")
    Single<CompanyInfo> getCompanyInfo();

    @GET("/api/app/config")
    Single<AppConfig> getAppConfig();

    @GET("/api/company/modules")
    Single<Modules> getModules();

    @GET("/api/proxy/unified_app/companies")
    Single<CompanyChoiceInfo> getCompanyChoices();

    @GET("/api/venue_by_address")
    Single<VenueByAddressResponse> getVenueByAddress(@Query("address") String address);

    /**
     * register and registerByAndroidId post to the same path. The first also sends device_phone,
     * while the second sends only android_id.
     */
    @FormUrlEncoded
    @POST("/api/register")
    Single<RegisterResponse> register(@Field("android_id") String android_id, @Field("device_phone") String androidPhone);

    @FormUrlEncoded
    @POST("/api/register")
    Single<RegisterResponse> registerByAndroidId(@Field("android_id") String androidId);

    /**
     * The client id is sent in a client-id header. registerDeviceHms posts to the same path but
     * names the token field device_token_hms.
     */
    @FormUrlEncoded
    @POST("/api/register_device")
    Single<SuccessResponse> registerDevice(@Header("client-id") String clientId, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("/api/register_device")
    Single<SuccessResponse> registerDeviceHms(@Header("client-id") String clientId, @Field("device_token_hms") String deviceToken);

    @GET("/api/iiko_card/settings")
    Single<IikoCardSettings> getIikoCardSettings();

    /**
     * Each map entry becomes one multipart part named by its key, and the RequestBody supplies
     * that part's content and content type.
     */
    @Multipart
    @POST("/api/jwt/jwt_token")
    Single<JwtTokenResponse> postJwtToken(@PartMap Map<String, RequestBody> body);

    /**
     * The response is a bare JSON array of positions.
     */
    @GET("/api/venues_full")
    Single<List<Position>> getVenuesFull();

}
