/*
 * Declares the Retrofit calls for login, token refresh, logout and starting a password reset.
 * Login and refresh send form-encoded fields with a fixed "token: none" header, logout sends the
 * client id and device app id as headers, and the reset call posts a request object as its JSON
 * body.
 */
package network.api;

import java.util.Map;

import model.PasswordResetRequest;

import app.auth.LoginResponse;
import app.auth.TokenPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * Each argument becomes one form field, except the device app id, which travels as a header.
     */
    @FormUrlEncoded
    @POST("authapi/v1/authentications")
    @Headers("token: none")
    Call<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grantType,
            @Field("client_secret") String clientSecret,
            @Field("client_id") String clientId,
            @Header("devices_app_id") String devicesAppId
    );

    /**
     * The caller supplies the whole form as a map, so this interface fixes no field names for
     * refresh.
     */
    @FormUrlEncoded
    @POST("authapi/v1/authentications/refresh")
    @Headers("token: none")
    Call<TokenPayload> refreshToken(
            @FieldMap Map<String, String> fields,
            @Header("devices_app_id") String devicesAppId
    );

    /**
     * Uses no body; the client id and device app id are request headers, and the reply is read as
     * a string.
     */
    @DELETE("authapi/v1/authentications")
    @Headers({
            "Accept: application/json",
            "Accept-Encoding: gzip;q=1.0, compress;q=0.5"
    })
    Call<String> logout(@Header("client_id") String clientId, @Header("devices_app_id") String devicesAppId);

    /**
     * The headers are fixed, so only the request object varies between calls.
     */
    @POST("userapi/v1/users/passwordReset/initiate")
    @Headers({
            "Accept-Language: en,bg-BG",
            "Accept: application/json",
            "Accept-Encoding: gzip;q=1.0, compress;q=0.5",
            "Content-Type: application/json",
            "User-Agent: ios-analyzer/1.0.0 (com.example.app; build:1; iOS 13.5.0) Alamofire/4.9.1"
    })
    Call<String> initiatePasswordReset(@Body PasswordResetRequest payload);
}
