/*
 * Declares two user calls: who-am-i for the current user, and the license status of a given user
 * id; both send the device app id header.
 */
package network.api;

import app.telemetry.LicenseStatus;
import app.telemetry.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface UserApi {

    @GET("userapi/v1/users/who-am-i")
    Call<User> whoAmI(@Header("devices_app_id") String devicesAppId);

    @GET("userapi/v1/users/{userId}/licenseStatus")
    Call<LicenseStatus> getLicenseStatus(
            @Path("userId") String userId,
            @Header("devices_app_id") String devicesAppId
    );
}
