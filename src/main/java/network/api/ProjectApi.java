/*
 * Posts a ProjectEvent to the events endpoint of the project named in the path, with a plain-text
 * content type header, and returns the reply as a string.
 */
package network.api;

import app.telemetry.ProjectEvent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProjectApi {

    @POST("projectapi/v1/projects/{projectId}/events")
    @Headers({"Content-Type: text/plain; charset=utf-8"})
    Call<String> postProjectEvents(
            @Path("projectId") String projectId,
            @Body ProjectEvent payload
    );
}
