/*
 * Hands out a display color per string id and builds Color values with a chosen alpha. colorFor
 * shares two static structures: the pool unusedColors and the map assignedColors. The first call
 * for an id takes the next pooled color at 80% opacity and records it, and later calls for that id
 * return the recorded Color. When the pool runs dry, it is refilled from the fifteen
 * defaultColors, so new ids cycle through the same colors again.
 */
package app.ui;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.spectrum.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPalette {

    public static final ColorFactory colorFactory = new ColorFactory();

    /**
     * Colors are taken from the end of this pool. Once all are taken, it is refilled with
     * defaultColors in reverse.
     */
    public static final ArrayList<Integer> unusedColors = new ArrayList<Integer>();

    /**
     * Maps each id to the Color it was given. Nothing in this class removes entries, so an id
     * keeps its color for the life of the process.
     */
    public static final LinkedHashMap assignedColors = new LinkedHashMap<String, Color>();

    public static final ArrayList<Integer> defaultColors = AppUtils.asArrayList(new Integer[]{
            9206502, 11700772, 2270899, 15685495, 65535, 16754689, 16742719, 3452128, 11183773, 12463837,
            11745137, 16314298, 5812639, 414429, 16773632
    });

    public static final Long[] argbValues = {
            0L, 4289327615L, 4288542719L, 4287823871L, 4287037430L, 4286316522L, 4285530077L,
            4284809166L, 4284022717L, 4283236266L, 4282515350L, 4281728895L, 4281007975L, 4280221517L, 4279500593L,
            4278714131L, 4278714112L, 4279828224L, 4281007872L, 4282121984L, 4283301632L, 4284415744L, 4285595392L,
            4286709504L, 4287889152L, 4289003264L, 4290182912L, 4291297024L, 4292476672L, 4293590784L, 4294770432L,
            4294966272L, 4294965248L, 4294964224L, 4294963456L, 4294962432L, 4294961408L, 4294960384L, 4294959616L,
            4294958592L, 4294957568L, 4294956544L, 4294955776L, 4294954752L, 4294953728L, 4294952192L, 4294948864L,
            4294945280L, 4294941696L, 4294938112L, 4294934784L, 4294931200L, 4294927616L, 4294924288L, 4294920704L,
            4294917120L, 4294913792L, 4294910208L, 4294906624L, 4294903040L, 4294248970L, 4293073177L, 4291962149L,
            4290785071L, 4289673015L, 4288494652L, 4287381311L, 4286201920L, 4285087294L, 4283906361L, 4282790707L,
            4281608746L, 4280491550L, 4279308304L, 4278190080L
    };

    public static final class ColorFactory {
        public static Color withAlpha(final int color, final float alpha) {
            // alpha is scaled to 0-255 and truncated, so 0.5 gives 127. setAlphaComponent replaces
            // only the alpha byte of color.
            Color value = Color.valueOf(ColorUtils.setAlphaComponent(color, (int) (alpha * 255)));
            Intrinsics.checkNotNullExpressionValue(value, "valueOf(ColorUtils.setAl\u2026, (255 * alpha).toInt()))");
            return value;
        }

        public static Color fromRgb(int color) {
            return withAlpha(color, 1.0f);
        }

        public static Color colorFor(ColorFactory colorFactory, String id) {
            colorFactory.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            ArrayList<Integer> unuse = unusedColors;
            boolean z = unuse.isEmpty();
            // Refill the pool of unused colors from the defaults.
            if (z) {
                ArrayList<Integer> defaultColor = defaultColors;
                Intrinsics.checkNotNullParameter(defaultColor, "<this>");
                // The list is reversed so that removing from the end hands out defaultColors in
                // their own order, starting with 9206502.
                unuse.addAll(CollectionsKt.asReversed(defaultColor));
            }

            LinkedHashMap assignColor = assignedColors;
            Color value;
            if (assignColor.containsKey(id)) {
                value = (Color) assignColor.get(id);
                // This fallback applies only when the id is present but mapped to null.
                if (value == null) {
                    value = Color.valueOf(8947848L);
                    Intrinsics.checkNotNullExpressionValue(value, "valueOf(otherColor)");
                }
            } else {
                if (unuse.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // 255 * 0.8F truncates to 204. Removing the last entry gives each pooled color to
                // one id until the pool is refilled.
                value = Color.valueOf(ColorUtils.setAlphaComponent(((Number) unuse.remove(AppUtils.lastIndex(unuse))).intValue(), (int) (255 * 0.8F)));
                Intrinsics.checkNotNullExpressionValue(value, "valueOf(ColorUtils.setAl\u2026, (255 * alpha).toInt()))");
                assignColor.put(id, value);
            }
            return value;
        }
    }
}
