/*
 * Static helpers shared across the app: string-building shortcuts, int-coded argument and null
 * checks, a lookup into requirement criteria, and tables that map 1-based int codes to names or
 * numbers. Most name tables return the string "null" for an unknown code, while factoryTypeName
 * and screenName throw instead. The visibility helpers work as a set: stateOf and
 * visibilityToState turn a View's visibility into a code in visibilityName's order, and
 * applyVisibility takes such a code and removes, shows or hides the view.
 */
package app.config;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.protocol.EspData;
import app.requirement.RequirementCriteria;

import apm.vendor.KindResolver;

import com.sellenia.ess.model.Criterion;
import com.sellenia.ess.model.FrequencyBand;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import util.BitUtil;

import we.o_2;

public final class Support {
    public static final String concat3(String a, String b, String c) { return a + b + c; }

    /**
     * Appends to the caller's builder in place and returns all of its text, not just the new part;
     * e.g. a builder holding "id=" with 5 and ")" gives "id=5)".
     */
    public static final String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static final String appendStringAndChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static final StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }

    /**
     * Yields exactly one MainDispatcherFactory, an AndroidDispatcherFactory; any Throwable while
     * building it is wrapped in ServiceConfigurationError, keeping its message and cause.
     */
    public static final Iterator loadProviders() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()})
                    .iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The condition is an int used as a boolean: 0 throws with the given message, and any other
     * value passes.
     */
    public static final void checkArgument(int condition, String message) {
        if (condition == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Stores a new EspData under orderKey in the caller's map, replacing any entry already held
     * for that key.
     */
    public static final void putOption(int id, String name, boolean isType, java.util.Map map, Integer orderKey) {
        map.put(orderKey, new EspData(id, name, isType));
    }

    /**
     * Passes only for null; any non-null object throws ClassCastException.
     */
    public static final void checkIsNull(Object obj) {
        if (obj == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Hands num to o_2.c first, then returns whatever KindResolver.sameKind says for bit and num.
     */
    public static final boolean isBitSet(Integer num, int bit) {
        o_2.c(num);
        return KindResolver.sameKind(bit, num);
    }

    /**
     * As in checkArgument, 0 means failure: the exception's message comes from o_2.j on the
     * parameter name, and o_2.l receives o_2's class name and the exception before it is thrown.
     */
    public static final void checkNotNull(int value, String paramName) {
        if (value == 0) {
            NullPointerException npe = new NullPointerException(o_2.j(paramName));
            o_2.l(o_2.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Narrows criteria to the given type, indexes them with valuesByKey, then returns the entry
     * stored for the band.
     */
    public static final Object lookup(RequirementCriteria criteria, Criterion.TypeEnum key, FrequencyBand frequencyBand) {
        return RequirementCriteria.valuesByKey(criteria.criteriaOfType(key)).get(frequencyBand);
    }

    /**
     * Computes (base - weight) * value1 + value2; e.g. base 1, weight 0.25, value1 8 and value2 2
     * give 0.75 * 8 + 2 = 8.
     */
    public static final float lerp(float base, float weight, float value1, float value2) {
        return ((base - weight) * value1) + value2;
    }

    public static final String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static final String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Passes 11 to BitUtil.ordinals; toFlagValue likewise accepts eleven codes, 1 to 11.
     */
    public static final int[] allValues() {
        return BitUtil.ordinals(11);
    }

    // Names of int-coded values
    public static String decisionName(int i) {
        if (i == 1) return "DENY";
        if (i == 2) return "NEUTRAL";
        if (i == 3) return "ACCEPT";
        // Codes outside 1 to 3, including 0, give the four-letter string "null", not a null
        // reference; the other tables that end this way do the same.
        return "null";
    }

    public static String authResultName(int i) {
        if (i == 1) return "OK";
        if (i == 2) return "BAD_CONFIG";
        if (i == 3) return "AUTH_ERROR";
        return "null";
    }

    public static String tokenName(int i) {
        if (i == 1) return "LITERAL";
        if (i == 2) return "START";
        if (i == 3) return "CURLY_LEFT";
        if (i == 4) return "CURLY_RIGHT";
        if (i == 5) return "DEFAULT";
        return "null";
    }

    public static String codingRateName(int i) {
        if (i == 1) return "CR_1";
        if (i == 2) return "CR_1_PER_2";
        if (i == 3) return "CR_2_PER_3";
        if (i == 4) return "CR_3_PER_4";
        if (i == 5) return "CR_5_PER_6";
        return "null";
    }

    public static String channelOverlapName(int i) {
        if (i == 1) return "none";
        if (i == 2) return "secondary";
        if (i == 3) return "coChannel";
        if (i == 4) return "adjacent";
        return "null";
    }

    public static String bandName(int i) {
        if (i == 1) return "_2P4GHZ";
        if (i == 2) return "_5GHZ";
        if (i == 3) return "_6GHZ";
        if (i == 4) return "UNKNOWN";
        return "null";
    }

    public static String visibilityName(int i) {
        if (i == 1) return "REMOVED";
        if (i == 2) return "VISIBLE";
        if (i == 3) return "GONE";
        if (i == 4) return "INVISIBLE";
        return "null";
    }

    public static String factoryTypeName(int i) {
        if (i == 1) return "Single";
        if (i == 2) return "Factory";
        // Unlike most tables here, an unknown code throws: throw null raises NullPointerException.
        throw null;
    }

    public static String dimensionName(int i) {
        if (i == 1) return "UNKNOWN";
        if (i == 2) return "HORIZONTAL_DIMENSION";
        if (i == 3) return "VERTICAL_DIMENSION";
        if (i == 4) return "LEFT";
        if (i == 5) return "RIGHT";
        if (i == 6) return "TOP";
        if (i == 7) return "BOTTOM";
        if (i == 8) return "BASELINE";
        return "null";
    }

    public static String screenName(int i) {
        if (i == 1) return "Main";
        if (i == 2) return "Networks";
        if (i == 3) return "NetworkDetails";
        if (i == 4) return "SNR";
        if (i == 5) return "SNRDetails";
        if (i == 6) return "ChannelQuality";
        if (i == 7) return "ChannelQualityDetails";
        if (i == 8) return "Connectivity";
        if (i == 9) return "RoamingHistoryDetails";
        if (i == 10) return "Spectrum";
        if (i == 11) return "InterferenceList";
        if (i == 12) return "InterferenceDetails";
        if (i == 13) return "None";
        if (i == 14) return "UserProfile";
        if (i == 15) return "SidekickMenu";
        if (i == 16) return "RequirementProfiles";
        if (i == 17) return "RequirementProfileList";
        if (i == 18) return "Login";
        if (i == 19) return "ForgotPassword";
        if (i == 20) return "SplashScreen";
        if (i == 21) return "NetworkSearch";
        // Codes outside 1 to 21 throw NullPointerException rather than returning "null".
        throw null;
    }

    public static String sidekickName(int i) {
        if (i == 1) return "SIDEKICK_TWO";
        if (i == 2) return "SIDEKICK_ONE";
        return "null";
    }

    public static String resultName(int i) {
        if (i == 1) return "OK";
        if (i == 2) return "TRANSIENT_ERROR";
        if (i == 3) return "FATAL_ERROR";
        if (i == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    public static String phaseName(int i) {
        if (i == 1) return "VIEW";
        if (i == 2) return "CREATE";
        return "null";
    }

    /**
     * Maps codes 1 to 11 onto 0, 1, 2, 4, 5, 9, 10, 11, 12, 13 and 255 in order, so 3 and 6 to 8
     * never come out; e.g. code 6 gives 9, and any other code throws.
     */
    public static int toFlagValue(int i) {
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 4;
        if (i == 5) return 5;
        if (i == 6) return 9;
        if (i == 7) return 10;
        if (i == 8) return 11;
        if (i == 9) return 12;
        if (i == 10) return 13;
        if (i == 11) return 255;
        throw null;
    }

    /**
     * Shifts codes 1 to 5 down by one into a long, e.g. 3 gives 2L; other codes throw.
     */
    public static long toLongId(int i) {
        if (i == 1) return 0L;
        if (i == 2) return 1L;
        if (i == 3) return 2L;
        if (i == 4) return 3L;
        if (i == 5) return 4L;
        throw null;
    }

    /**
     * Turns View visibility flags into visibilityName codes: VISIBLE (0) gives 2, INVISIBLE (4)
     * gives 4 and GONE (8) gives 3; any other int throws with the value in the message.
     */
    public static int visibilityToState(int i) {
        if (i == 0) return 2;
        if (i == 4) return 4;
        if (i == 8) return 3;
        throw new IllegalArgumentException(concatInt("Unknown visibility ", i));
    }

    public static int stateOf(View view) {
        // A view that is VISIBLE but fully transparent counts as INVISIBLE (4); otherwise its
        // visibility flag decides, e.g. GONE gives 3.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : visibilityToState(view.getVisibility());
    }

    public static final void applyVisibility(int i, View view) {
        // Code 0 throws at once; codes 1 to 4 become 0 to 3 below, in visibilityName's order, and
        // codes above 4 change nothing.
        if (i == 0) throw null;
        int i2 = i - 1;
        int visibility;
        // REMOVED detaches the view from its parent ViewGroup and never sets its visibility flag;
        // a view without a parent is left as it is.
        if (i2 == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                // The message is built only when FragmentManager's verbose logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (i2 == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            visibility = 0;
        } else if (i2 == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            visibility = 8;
        } else {
            if (i2 != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            visibility = 4;
        }
        // Reached only for VISIBLE, GONE and INVISIBLE, since REMOVED and unknown codes have
        // already returned.
        view.setVisibility(visibility);
    }

    public static final StringBuilder stringBuilder(String s) { return new StringBuilder().append(s); }

    public static final StringBuilder newStringBuilder(String s) { return new StringBuilder().append(s); }

    /** Appends the last field and the closing char, and returns the whole text. */
    public static final String appendAndClose(StringBuilder builder, String text, char c) {
        return appendStringAndChar(builder, text, c);
    }

    /**
     * Works exactly like appendAndClose: adds text and c to the builder and returns all of its
     * content.
     */
    public static final String closeWith(StringBuilder builder, String text, char c) {
        return appendStringAndChar(builder, text, c);
    }

    /** Appends the last int field and the closing text, and returns the whole text. */
    public static final String finish(StringBuilder builder, int value, String text) {
        return appendIntAndString(builder, value, text);
    }

    /** The same check as checkNotNull. */
    public static final void checkParameter(int value, String paramName) {
        checkNotNull(value, paramName);
    }

    /** The Sidekick model of a code, as sidekickName names it. */
    public static String modelName(int i) {
        return sidekickName(i);
    }
}
