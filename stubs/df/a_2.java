// Stand-in for kotlin.text.Charsets under its renamed name df.a_2: field b is the real Charsets.UTF_8.
package df;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
