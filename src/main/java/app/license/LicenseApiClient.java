/*
 * Holds the project API interface, created once at construction from the shared Retrofit client
 * instance; LicenseService uses it to post project events.
 */
package app.license;

import app.network.RetrofitClient;
import bh.b0_2;
import network.api.ProjectApi;
import we.o_2;

public final class LicenseApiClient {
    public final ProjectApi api;

    public LicenseApiClient() {
        Object value = ((b0_2) RetrofitClient.instance$delegate.getValue()).b(ProjectApi.class);
        o_2.b(value, "RetrofitClient.instance.…tApiRetrofit::class.java)");
        this.api = (ProjectApi) value;
    }
}
