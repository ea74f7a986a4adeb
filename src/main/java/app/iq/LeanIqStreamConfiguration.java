/*
 * Holds a fixed, ordered table of IQ stream settings, each tied to a firmware version, and lets
 * callers look a setting up by that version. The static initializer builds every entry through the
 * mask-driven constructor. That constructor fills in defaulted fields and then hands off to the
 * full constructor, which checks and stores them. ConfigByFirmware.mapByFirmware turns the
 * finished CONFIGURATIONS list into a map keyed by version, so it depends on the version objects'
 * equals and hashCode. equals, hashCode and toString treat all seven fields together as the value.
 */
package app.iq;

import app.config.Support;
import app.dynamite.AppDatabases;
import app.runtime.Checks;
import util.BitUtil;
import app.version.Version;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LeanIqStreamConfiguration {
    /**
     * Filled once in the static initializer with eight entries in ascending version order, from
     * 0.0.0 to 1.0.101, and read by mapByFirmware.
     */
    public static final List<LeanIqStreamConfiguration> CONFIGURATIONS;
    public final Version fwCompatibility;
    public final List<Double> frequencies;
    public final int iqStreamPeriod;
    /**
     * Each Dwell is built from two ints; the table's lists hold two or three of them.
     */
    public final List<Dwell> dwellTimes;
    public final SweepType sweepTypeIq;
    /**
     * Printed through Support.modelName rather than as the raw int.
     */
    public final int forModel;
    public final String errorMessage;

    /**
     * frequencies, dwellTimes and sweepTypeIq are handed to Checks by name before any field is
     * assigned; fwCompatibility and errorMessage are stored without a check, so errorMessage may
     * be null.
     */
    public LeanIqStreamConfiguration(Version fwCompatibility, List<Double> frequencies, int iqStreamPeriod, List<Dwell> dwellTimes, SweepType sweepTypeIq, int forModel, String errorMessage) {
        Checks.checkParameterNotNull(frequencies, "frequencies");
        Checks.checkParameterNotNull(dwellTimes, "dwellTimes");
        Checks.checkParameterNotNull(sweepTypeIq, "sweepTypeIq");
        Support.checkNotNull(forModel, "forModel");
        this.fwCompatibility = fwCompatibility;
        this.frequencies = frequencies;
        this.iqStreamPeriod = iqStreamPeriod;
        this.dwellTimes = dwellTimes;
        this.sweepTypeIq = sweepTypeIq;
        this.forModel = forModel;
        this.errorMessage = errorMessage;
    }

    // The last argument is a bit mask telling which parameters take their default value.
    public LeanIqStreamConfiguration(Version fwCompatibility, List list, int i, List list2, int i2, int i3) {
        // Each set bit swaps in a default: 2 gives an empty frequency list, 4 a zero period, 8 an
        // empty dwell list, 16 LinearSweep and 32 model 1, while errorMessage is always null. For
        // example, mask 112 sets 16 and 32, so the passed list and period are kept, sweepTypeIq
        // becomes LinearSweep and the passed i2 is replaced by 1.
        this(fwCompatibility, (i3 & 2) != 0 ? CollectionsKt.emptyList() : list, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? CollectionsKt.emptyList() : list2, (i3 & 16) != 0 ? SweepType.LinearSweep.INSTANCE : null, (i3 & 32) != 0 ? 1 : i2, null);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Lists compare
     * element by element in order, so the same frequencies in another order make the two
     * configurations unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeanIqStreamConfiguration)) {
            return false;
        }
        LeanIqStreamConfiguration leanIqStreamConfiguration = (LeanIqStreamConfiguration) other;
        if (!Checks.areEqual(this.fwCompatibility, leanIqStreamConfiguration.fwCompatibility)) {
            return false;
        }
        if (!Checks.areEqual(this.frequencies, leanIqStreamConfiguration.frequencies)) {
            return false;
        }
        if (this.iqStreamPeriod != leanIqStreamConfiguration.iqStreamPeriod) {
            return false;
        }
        if (!Checks.areEqual(this.dwellTimes, leanIqStreamConfiguration.dwellTimes)) {
            return false;
        }
        if (!Checks.areEqual(this.sweepTypeIq, leanIqStreamConfiguration.sweepTypeIq)) {
            return false;
        }
        if (this.forModel != leanIqStreamConfiguration.forModel) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, leanIqStreamConfiguration.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, so earlier
        // fields end up scaled by higher powers of 31; overflow simply wraps around.
        int hashCode = (this.sweepTypeIq.hashCode() + ((this.dwellTimes.hashCode() + ((Integer.hashCode(this.iqStreamPeriod) + ((this.frequencies.hashCode() + (this.fwCompatibility.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        int i = this.forModel;
        int i2 = (hashCode + BitUtil.hashOf(i)) * 31;
        String str = this.errorMessage;
        // A null errorMessage contributes 0, so two configurations that both lack a message still
        // hash alike, matching equals.
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // The closing parenthesis is added together with errorMessage by appendStringAndChar
        // instead of by a separate append.
        StringBuilder s = Support.newBuilder("LeanIqStreamConfiguration(fwCompatibility=").append(this.fwCompatibility);
        s.append(", frequencies=");
        s.append(this.frequencies);
        s.append(", iqStreamPeriod=");
        s.append(this.iqStreamPeriod);
        s.append(", dwellTimes=");
        s.append(this.dwellTimes);
        s.append(", sweepTypeIq=");
        s.append(this.sweepTypeIq);
        s.append(", forModel=");
        s.append(Support.modelName(this.forModel));
        s.append(", errorMessage=");
        return Support.appendStringAndChar(s, this.errorMessage, ')');
    }

    static {
        Version parse = Version.VersionParser.parse("0.0.0");
        // Used only by the 0.0.0 entry; the same twelve values repeat in blocks before the higher
        // values start, and the repeats are kept because list order and length take part in
        // equals.
        Double[] frequencies = {Double.valueOf(2408.5d), Double.valueOf(2425.5d), Double.valueOf(2442.5d), Double.valueOf(2459.5d), Double.valueOf(2476.5d), Double.valueOf(2493.5d), Double.valueOf(2409.5d), Double.valueOf(2426.5d), Double.valueOf(2443.5d), Double.valueOf(2460.5d), Double.valueOf(2477.5d), Double.valueOf(2494.5d), Double.valueOf(2408.5d), Double.valueOf(2425.5d), Double.valueOf(2442.5d), Double.valueOf(2459.5d), Double.valueOf(2476.5d), Double.valueOf(2493.5d), Double.valueOf(2409.5d), Double.valueOf(2426.5d), Double.valueOf(2443.5d), Double.valueOf(2460.5d), Double.valueOf(2477.5d), Double.valueOf(2494.5d), Double.valueOf(2408.5d), Double.valueOf(2425.5d), Double.valueOf(2442.5d), Double.valueOf(2459.5d), Double.valueOf(2476.5d), Double.valueOf(2493.5d), Double.valueOf(2409.5d), Double.valueOf(2426.5d), Double.valueOf(2443.5d), Double.valueOf(2460.5d), Double.valueOf(2477.5d), Double.valueOf(2494.5d), Double.valueOf(2408.5d), Double.valueOf(2425.5d), Double.valueOf(2442.5d), Double.valueOf(2459.5d), Double.valueOf(2476.5d), Double.valueOf(2493.5d), Double.valueOf(2409.5d), Double.valueOf(2426.5d), Double.valueOf(2443.5d), Double.valueOf(2460.5d), Double.valueOf(2477.5d), Double.valueOf(2494.5d), Double.valueOf(2408.5d), Double.valueOf(2425.5d), Double.valueOf(2442.5d), Double.valueOf(2459.5d), Double.valueOf(2476.5d), Double.valueOf(2493.5d), Double.valueOf(2409.5d), Double.valueOf(2426.5d), Double.valueOf(2443.5d), Double.valueOf(2460.5d), Double.valueOf(2477.5d), Double.valueOf(2494.5d), Double.valueOf(5179.5d), Double.valueOf(5180.5d), Double.valueOf(5199.5d), Double.valueOf(5200.5d), Double.valueOf(5219.5d), Double.valueOf(5220.5d), Double.valueOf(5239.5d), Double.valueOf(5240.5d), Double.valueOf(5259.5d), Double.valueOf(5260.5d), Double.valueOf(5279.5d), Double.valueOf(5280.5d), Double.valueOf(5299.5d), Double.valueOf(5300.5d), Double.valueOf(5319.5d), Double.valueOf(5320.5d), Double.valueOf(5499.5d), Double.valueOf(5500.5d), Double.valueOf(5519.5d), Double.valueOf(5520.5d), Double.valueOf(5539.5d), Double.valueOf(5540.5d), Double.valueOf(5559.5d), Double.valueOf(5560.5d), Double.valueOf(5579.5d), Double.valueOf(5580.5d), Double.valueOf(5599.5d), Double.valueOf(5600.5d), Double.valueOf(5619.5d), Double.valueOf(5620.5d), Double.valueOf(5639.5d), Double.valueOf(5640.5d), Double.valueOf(5659.5d), Double.valueOf(5660.5d), Double.valueOf(5679.5d), Double.valueOf(5680.5d), Double.valueOf(5699.5d), Double.valueOf(5700.5d), Double.valueOf(5719.5d), Double.valueOf(5720.5d), Double.valueOf(5744.5d), Double.valueOf(5745.5d), Double.valueOf(5764.5d), Double.valueOf(5765.5d), Double.valueOf(5784.5d), Double.valueOf(5785.5d), Double.valueOf(5804.5d), Double.valueOf(5805.5d), Double.valueOf(5824.5d), Double.valueOf(5825.5d)};
        // Two dwells that share the same second argument, used only by the 0.0.0 entry.
        Dwell[] dwellArr = {new Dwell(1, 204800), new Dwell(2, 204800)};
        Version parse2 = Version.VersionParser.parse("1.0.84");
        Version parse3 = Version.VersionParser.parse("1.0.85");
        Version parse4 = Version.VersionParser.parse("1.0.86");
        Version parse5 = Version.VersionParser.parse("1.0.92");
        Version parse6 = Version.VersionParser.parse("1.0.97");
        Version parse7 = Version.VersionParser.parse("1.0.99");
        Version parse8 = Version.VersionParser.parse("1.0.101");
        // Used only by the 1.0.84 entry.
        Double[] frequencies2 = {Double.valueOf(2422.0d), Double.valueOf(2462.0d), Double.valueOf(2492.0d), Double.valueOf(5170.0d), Double.valueOf(5210.0d), Double.valueOf(5250.0d), Double.valueOf(5290.0d), Double.valueOf(5330.0d), Double.valueOf(5370.0d), Double.valueOf(5410.0d), Double.valueOf(5450.0d), Double.valueOf(5490.0d), Double.valueOf(5530.0d), Double.valueOf(5570.0d), Double.valueOf(5610.0d), Double.valueOf(5650.0d), Double.valueOf(5690.0d), Double.valueOf(5730.0d), Double.valueOf(5735.0d), Double.valueOf(5775.0d), Double.valueOf(5815.0d), Double.valueOf(5855.0d), Double.valueOf(5895.0d), Double.valueOf(5945.0d), Double.valueOf(5985.0d), Double.valueOf(6025.0d), Double.valueOf(6065.0d), Double.valueOf(6105.0d), Double.valueOf(6145.0d), Double.valueOf(6185.0d), Double.valueOf(6225.0d), Double.valueOf(6265.0d), Double.valueOf(6305.0d), Double.valueOf(6345.0d), Double.valueOf(6385.0d), Double.valueOf(6425.0d), Double.valueOf(6465.0d), Double.valueOf(6505.0d), Double.valueOf(6545.0d), Double.valueOf(6585.0d), Double.valueOf(6625.0d), Double.valueOf(6665.0d), Double.valueOf(6705.0d), Double.valueOf(6745.0d), Double.valueOf(6785.0d), Double.valueOf(6825.0d), Double.valueOf(6865.0d), Double.valueOf(6905.0d), Double.valueOf(6945.0d), Double.valueOf(6985.0d), Double.valueOf(7025.0d), Double.valueOf(7065.0d), Double.valueOf(7105.0d), Double.valueOf(7125.0d)};
        // Used only by the 1.0.85 entry; it differs from frequencies4 only in its second value,
        // 2482 against 2462.
        Double[] frequencies3 = {Double.valueOf(2442.0d), Double.valueOf(2482.0d), Double.valueOf(5170.0d), Double.valueOf(5250.0d), Double.valueOf(5330.0d), Double.valueOf(5410.0d), Double.valueOf(5490.0d), Double.valueOf(5570.0d), Double.valueOf(5650.0d), Double.valueOf(5730.0d), Double.valueOf(5735.0d), Double.valueOf(5815.0d), Double.valueOf(5895.0d), Double.valueOf(5945.0d), Double.valueOf(6025.0d), Double.valueOf(6105.0d), Double.valueOf(6185.0d), Double.valueOf(6265.0d), Double.valueOf(6345.0d), Double.valueOf(6425.0d), Double.valueOf(6505.0d), Double.valueOf(6545.0d), Double.valueOf(6625.0d), Double.valueOf(6705.0d), Double.valueOf(6785.0d), Double.valueOf(6865.0d), Double.valueOf(6945.0d), Double.valueOf(7025.0d), Double.valueOf(7105.0d)};
        Double[] frequencies4 = {Double.valueOf(2442.0d), Double.valueOf(2462.0d), Double.valueOf(5170.0d), Double.valueOf(5250.0d), Double.valueOf(5330.0d), Double.valueOf(5410.0d), Double.valueOf(5490.0d), Double.valueOf(5570.0d), Double.valueOf(5650.0d), Double.valueOf(5730.0d), Double.valueOf(5735.0d), Double.valueOf(5815.0d), Double.valueOf(5895.0d), Double.valueOf(5945.0d), Double.valueOf(6025.0d), Double.valueOf(6105.0d), Double.valueOf(6185.0d), Double.valueOf(6265.0d), Double.valueOf(6345.0d), Double.valueOf(6425.0d), Double.valueOf(6505.0d), Double.valueOf(6545.0d), Double.valueOf(6625.0d), Double.valueOf(6705.0d), Double.valueOf(6785.0d), Double.valueOf(6865.0d), Double.valueOf(6945.0d), Double.valueOf(7025.0d), Double.valueOf(7105.0d)};
        // Used only by the 1.0.84 entry.
        Dwell[] dwellArr2 = {new Dwell(1, 2000000), new Dwell(2, 2000000), new Dwell(3, 2000000)};
        // Feeds four entries: 1.0.85, 1.0.86, 1.0.92 and 1.0.99.
        Dwell[] dwellArr3 = {new Dwell(1, 5000000), new Dwell(2, 5000000), new Dwell(3, 5000000)};
        // Same as dwellArr3 except that the first dwell's second argument is 13000000; it feeds
        // 1.0.97 and 1.0.101.
        Dwell[] dwellArr4 = {new Dwell(1, 13000000), new Dwell(2, 5000000), new Dwell(3, 5000000)};
        // With mask 80, bit 32 is clear, so the 0.0.0 entry keeps forModel 2, and bit 16 gives it
        // LinearSweep. Mask 112 also sets bit 32, so every later entry gets forModel 1 and the 0
        // passed for the model is discarded. No version repeats, which lets mapByFirmware keep all
        // eight entries.
        LeanIqStreamConfiguration[] items = {new LeanIqStreamConfiguration(parse, AppDatabases.listOf(frequencies), 205000000, AppDatabases.listOf(dwellArr), 2, 80), new LeanIqStreamConfiguration(parse2, AppDatabases.listOf(frequencies2), 305000000, AppDatabases.listOf(dwellArr2), 0, 112), new LeanIqStreamConfiguration(parse3, AppDatabases.listOf(frequencies3), 305000000, AppDatabases.listOf(dwellArr3), 0, 112), new LeanIqStreamConfiguration(parse4, AppDatabases.listOf(frequencies4), 150000000, AppDatabases.listOf(dwellArr3), 0, 112), new LeanIqStreamConfiguration(parse5, AppDatabases.listOf(frequencies4), 150000000, AppDatabases.listOf(dwellArr3), 0, 112), new LeanIqStreamConfiguration(parse6, AppDatabases.listOf(frequencies4), 150000000, AppDatabases.listOf(dwellArr4), 0, 112), new LeanIqStreamConfiguration(parse7, AppDatabases.listOf(frequencies4), 150000000, AppDatabases.listOf(dwellArr3), 0, 112), new LeanIqStreamConfiguration(parse8, AppDatabases.listOf(frequencies4), 150000000, AppDatabases.listOf(dwellArr4), 0, 112)};
        CONFIGURATIONS = AppDatabases.listOf(items);
    }

    /**
     * Only groups the version lookup and holds no state of its own.
     */
    public static final class ConfigByFirmware {
        // Maps each configuration's firmware version to the configuration.
        public static LinkedHashMap mapByFirmware() {
            Iterable configurations = LeanIqStreamConfiguration.CONFIGURATIONS;
            // Sizes the map from the list's size, or from 10 if it were not a collection, using
            // Kotlin's mapCapacity; the next line raises any result below 16 to 16.
            int capacity = MapsKt.mapCapacity(
                    CollectionsKt.collectionSizeOrDefault(configurations, 10));
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object element : configurations) {
                // put replaces the value for an equal version, so a repeated version would keep
                // only the later configuration, at the earlier key's insertion position.
                map.put(((LeanIqStreamConfiguration) element).fwCompatibility, element);
            }
            return map;
        }
    }
}
