/*
 * Tests a Dwell argument for a band field equal to 1.
 */
package app.spectrum3;

import app.iq.Dwell;
import java.util.function.Predicate;

public final class BandOnePredicate implements Predicate {
    public final boolean test(Object obj) {
        return ((Dwell) obj).band == 1;
    }
}
