/*
 * Declares one Retrofit call that posts an analytics payload as plain UTF-8 text and returns the
 * raw response body.
 */
package network.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AnalyticsApi {

    @POST("eventapi/v1/analytics/events")
    @Headers({"Content-Type: text/plain; charset=utf-8"})
    Call<ResponseBody> postEvents(@Body String payload);
}
