package apm.vendor;

import app.apm2.ApmType;

/**
 * The kind of an access point measurement from its status, the channel number: a 2.4 GHz channel
 * is type one, a 5 GHz channel type two, a 6 GHz channel type three, anything else unknown. The
 * bands are checked in that order, so a number used in two bands takes the first.
 */
public final class KindResolver {

    private KindResolver() {
    }

    public static ApmType resolveKind(Integer channel) {
        if (CodeTables.primaryCodes.values().contains(channel)) {
            return ApmType.ApmTypeOne.INSTANCE;
        }
        if (CodeTables.secondaryCodes.values().contains(channel)) {
            return ApmType.ApmTypeTwo.INSTANCE;
        }
        if (CodeTables.tertiaryCodes.values().contains(channel)) {
            return ApmType.ApmTypeThree.INSTANCE;
        }
        return ApmType.ApmTypeUnknown.INSTANCE;
    }

    /** Both channels are of the same kind. */
    public static boolean sameKind(int channel, Integer other) {
        return resolveKind(channel).equals(resolveKind(other));
    }
}
