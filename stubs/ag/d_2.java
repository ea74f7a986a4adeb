// Stand-in for jsoup's Jsoup/Connection under the renamed name ag.d_2: a(url) = Jsoup.connect(url), b() = get(), the parsed page; delegates to the real jsoup.
package ag;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public final class d_2 {
    public final Connection connection;

    public d_2(Connection connection) {
        this.connection = connection;
    }

    public static d_2 a(String url) {
        return new d_2(Jsoup.connect(url));
    }

    public dg.f_2 b() throws IOException {
        return new dg.f_2(connection.get());
    }
}
