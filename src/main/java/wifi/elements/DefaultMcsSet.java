package wifi.elements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** MCS indexes assumed when an HT Capabilities element lists none: those of one stream. */
public final class DefaultMcsSet {
    public static final List<Integer> indexes =
            Collections.unmodifiableList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));

    private DefaultMcsSet() {
    }
}
