/*
 * Tests an object in one of two ways, chosen by kind. Kind 0 casts it to Dwell and checks for band
 * 2; any other kind casts it to FrequencyBand and accepts TWO or FIVE.
 */
package app.spectrum3;

import com.sellenia.ess.model.FrequencyBand;
import app.iq.Dwell;
import java.util.function.Predicate;

public final class BandPredicate implements Predicate {
    public final int kind;

    public BandPredicate(int kind) {
        this.kind = kind;
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
               return ((Dwell) obj).band == 2;
            default:
                FrequencyBand frequencyBand = (FrequencyBand) obj;
                return FrequencyBand.TWO.equals(frequencyBand)
                        || FrequencyBand.FIVE.equals(frequencyBand);
        }
    }

}
