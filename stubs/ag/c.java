// Stand-in for the I/O exception Lottie's value parsers declare, under its renamed name ag.c.
package ag;

import java.io.IOException;

public class c extends IOException {
    public c(String message) {
        super(message);
    }
}
