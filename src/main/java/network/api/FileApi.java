/*
 * Fetches a file from a URL given per call; @Streaming means the caller reads the body as a
 * stream.
 */
package network.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {

    @Streaming
    @GET
    Call<ResponseBody> getTextFile(@Url String fileUrl);
}
