// Stand-in for retrofit2.Retrofit under its renamed name bh.b0_2 (Retrofit is final): wraps the real one; b(Class) = create.
package bh;

import retrofit2.Retrofit;

public final class b0_2 {
    public final Retrofit retrofit;

    public b0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
