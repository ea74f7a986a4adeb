// Stand-in for kotlin.text.Charsets under the renamed name kotlintext.CharsetConstants: DEFAULT_CHARSET is the real Charsets.UTF_8.
package kotlintext;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
