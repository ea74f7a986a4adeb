package app.dynamite;

import android.content.ComponentCallbacks;
import android.util.Log;
import android.widget.TextView;

import app.wifi.InformationElementParser;

import com.google.gson.internal.Primitives;
import com.sellenia.analyzer.R;

import gradient.GradientParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import vendor.VendorNameResolver;
import apm.vendor.ApmVendorGrouper;

import wifi.ie.VendorIeParser;

/**
 * Shared static helpers: the container of a component, Kotlin collection and comparison helpers,
 * and small view helpers of the screens.
 */
public final class AppDatabases {
    /** Attributes of CollapsibleListHeaderLayout: 0 expandable, 1 collapsed, 2 allCaps, 3 title. */
    public static final int[] COLLAPSIBLE_LIST_HEADER_LAYOUT = R.styleable.CollapsibleListHeaderLayout;

    public static final Logger logger = LoggerFactory.getLogger(AppDatabases.class);

    // Shared parsers, made in this order because each constructor reads the ones above it. The
    // vendor names come from the lines of /ethercodes.dat on the class path.
    public static final VendorNameResolver vendorNameResolver = new VendorNameResolver(readEtherCodes());
    public static final VendorNameResolver vendorResolver = vendorNameResolver;
    public static final VendorIeParser vendorIeParser = new VendorIeParser();
    public static final InformationElementParser ieParser = new InformationElementParser();
    public static final GradientParser gradientParser = new GradientParser();
    /** The shared vendor grouper; built last, as its rule tables read the resolvers above. */
    public static final ApmVendorGrouper apmGrouper = new ApmVendorGrouper();

    private AppDatabases() {
    }

    /** A missing resource gives no lines; a read failure is logged and keeps the lines read so far. */
    private static LinkedList<String> readEtherCodes() {
        LinkedList<String> lines = new LinkedList<>();
        try (InputStream stream = AppDatabases.class.getResourceAsStream("/ethercodes.dat")) {
            if (stream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            Log.e("failed to load etherCodes, ", e.toString());
        }
        return lines;
    }

    // The DI container a component looks its dependencies up in.

    public static Koin getKoin(ComponentCallbacks callbacks) {
        return GlobalContext.get();
    }

    public static Koin koinHolder(ComponentCallbacks callbacks) {
        return GlobalContext.get();
    }

    public static Koin koinOf(ComponentCallbacks callbacks) {
        return GlobalContext.get();
    }

    public static Koin koinOwner(ComponentCallbacks callbacks) {
        return GlobalContext.get();
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyProvider(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    // Comparisons.

    public static int compare(Integer a, Integer b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    // Ranges and collections.

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntProgression step(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return Primitives.wrap(type);
    }

    // Event store logging.

    public static void logDebug(int value, String tag, String message) {
        Log.d("TransportRuntime." + tag, String.format(message, value));
    }

    public static UUID randomUuid(Object random) {
        return UUID.randomUUID();
    }

    // Views.

    /** Shows a value green when it meets its requirement and red when it does not. */
    public static void setMeetsRequirement(TextView view, boolean meets) {
        view.setTextColor(view.getContext().getColor(meets ? R.color.green : R.color.red));
    }

    // Radios.

    /** The band of a radio: the band of its primary measurement's channel. */
    public static com.sellenia.ess.model.FrequencyBand frequencyBandOf(app.model.Radio radio) {
        return radio.primaryApm.channel2.band;
    }
}
