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

import kp.n_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Endpoints for app configuration, company data, venues and device registration.
 */
public interface ConfigApiService {

    /**
     * "." resolves to the base URL itself, so this fetches whatever that URL serves.
     */
    @GET(".")
    n_2<BaseUrlWrap> getBaseUrl();

    @GET("/api/reborn/config/ext_api_keys")
    n_2<Keys> getExternalApiKeys();

    @GET("/api/company/info")
    n_2<CompanyInfo> getCompanyInfo();

    @GET("/api/app/config")
    n_2<AppConfig> getAppConfig();

    @GET("/api/company/modules")
    n_2<Modules> getModules();

    @GET("/api/proxy/unified_app/companies")
    n_2<CompanyChoiceInfo> getCompanyChoices();

    @GET("/api/venue_by_address")
    n_2<VenueByAddressResponse> getVenueByAddress(@Query("address") String address);

    /**
     * Same endpoint as registerByAndroidId, plus the device_phone field.
     */
    @FormUrlEncoded
    @POST("/api/register")
    n_2<RegisterResponse> register(@Field("android_id") String android_id, @Field("device_phone") String androidPhone);

    @FormUrlEncoded
    @POST("/api/register")
    n_2<RegisterResponse> registerByAndroidId(@Field("android_id") String androidId);

    @FormUrlEncoded
    @POST("/api/register_device")
    n_2<SuccessResponse> registerDevice(@Header("client-id") String clientId, @Field("device_token") String deviceToken);

    /**
     * Same endpoint as registerDevice, but the token goes in device_token_hms instead of
     * device_token.
     */
    @FormUrlEncoded
    @POST("/api/register_device")
    n_2<SuccessResponse> registerDeviceHms(@Header("client-id") String clientId, @Field("device_token_hms") String deviceToken);

    @GET("/api/iiko_card/settings")
    n_2<IikoCardSettings> getIikoCardSettings();

    /**
     * Each map key becomes the name of one multipart part.
     */
    @Multipart
    @POST("/api/jwt/jwt_token")
    n_2<JwtTokenResponse> postJwtToken(@PartMap Map<String, RequestBody> body);

    @GET("/api/venues_full")
    n_2<List<Position>> getVenuesFull();

}
