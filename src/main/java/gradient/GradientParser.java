/*
 * Builds a color gradient from a flat run of floats read from the reader. The first colorCount
 * tuples are position, red, green and blue in 0–1, optionally followed by pairs of position and
 * opacity. c collects the floats, expands a lone color into two stops, fills the position and ARGB
 * arrays, wraps them in an i3.c, then rewrites each color's alpha by interpolating between the
 * opacity stops. c can overwrite colorCount, so a later call sees the count left by an earlier
 * one.
 */
package gradient;

import ag.c;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

import jf.h_2;

import l3.c0_2;

import n3.f_2;

import we.o_2;

public final class GradientParser implements h_2, c0_2 {

    /**
     * Number of color stops that c reads. It is 40 by default; a value of -1 makes c derive it as
     * the float count divided by 4.
     */
    public int colorCount;

    public GradientParser() {
        this.colorCount = 40;
    }

    public GradientParser(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public void a() {
    }

    @Override
    public int b() {
        return this.colorCount;
    }

    @Override
    public Object c(m3.b_2 jsonReader, float scale) throws c {
        ArrayList flatGradient = new ArrayList();

        // Detect if we're inside an outer array
        boolean isArray = jsonReader.B() == 1;
        if (isArray) {
            jsonReader.a();
        }

        // Every value is stored as a Float, so later reads go through Number.
        while (jsonReader.i()) {
            flatGradient.add((float) jsonReader.y());
        }

        // A single color arrives as 4 values with a leading 1 and becomes two stops. For example,
        // [1, .2, .4, .6] becomes [0, .2, .4, .6, 1, .2, .4, .6], and colorCount is forced to 2.
        if (flatGradient.size() == 4 && ((Number) flatGradient.get(0)).floatValue() == 1.0F) {
            flatGradient.set(0, 0.0F);
            flatGradient.add(1.0F);
            flatGradient.add(flatGradient.get(1));
            flatGradient.add(flatGradient.get(2));
            flatGradient.add(flatGradient.get(3));
            this.colorCount = 2;
        }

        if (isArray) {
            jsonReader.g();
        }

        if (this.colorCount == -1) {
            this.colorCount = flatGradient.size() / 4;
        }

        // The loop below needs at least 4 × colorCount floats in the list; with fewer, the list
        // get throws IndexOutOfBoundsException.
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0, g = 0, b = 0;
        int colorIndex = 0;

        // Step 1: Read in the colors from tuples (p, r, g, b)
        for (int i = 0; i < 4 * colorCount; ++i) {
            colorIndex = i / 4;
            double value = ((Number) flatGradient.get(i)).floatValue();

            switch (i % 4) {
                case 0 -> {
                    if (colorIndex > 0) {
                        float last = positions[colorIndex - 1];
                        float f2 = (float) value;
                        // A position not above the previous one is replaced by its own value plus
                        // 0.01; for example, 0.5 after 0.5 becomes 0.51.
                        if (last >= f2) {
                            positions[colorIndex] = f2 + 0.01F;
                        } else {
                            positions[colorIndex] = (float) value;
                        }
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                }
                // Channels are scaled from 0–1 to 0–255 and truncated, so 0.5 gives 127. The color
                // is written only once blue arrives.
                case 1 -> r = (int) (value * 255);
                case 2 -> g = (int) (value * 255);
                case 3 -> {
                    b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                }
            }
        }

        i3.c gradient = new i3.c(positions, colors);

        // Step 2: Handle opacity if present
        int opacityOffset = 4 * colorCount;
        if (flatGradient.size() > opacityOffset) {
            int opacityCount = (flatGradient.size() - opacityOffset) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacityValues = new double[opacityCount];
            int t = 0;

            for (int i = 4 * colorCount; i < flatGradient.size(); ++i) {
                if (i % 2 == 0) {
                    opacityPositions[t] = ((Number) flatGradient.get(i)).floatValue();
                } else {
                    opacityValues[t] = ((Number) flatGradient.get(i)).floatValue();
                    t++;
                }
            }

            for (int i = 0; i < gradient.b.length; ++i) {
                int color = gradient.b[i];
                double position = gradient.a[i];
                // Beyond the last opacity stop the last opacity applies
                int alpha = (int) (opacityValues[opacityPositions.length - 1] * 255);

                for (int index = 1; index < opacityPositions.length; ++index) {
                    double prev = opacityPositions[index - 1];
                    double next = opacityPositions[index];
                    // The first opacity stop at or past the position brackets it. The fraction is
                    // clamped to 0–1, so a position before the first stop takes the first opacity.
                    // For example, stops (0, 0) and (1, 1) at position 0.25 give 0.25 × 255 =
                    // 63.75, truncated to 63.
                    if (next >= position) {
                        PointF unusedPoint = f_2.a; // initialises f_2
                        double t_ = Math.max(0.0, Math.min(1.0, (position - prev) / (next - prev)));
                        alpha = (int) ((opacityValues[index - 1] + (opacityValues[index] - opacityValues[index - 1]) * t_) * 255);
                        break;
                    }
                }

                int rColor = Color.red(color);
                int gColor = Color.green(color);
                int bColor = Color.blue(color);
                // Only alpha changes; red, green and blue are carried over from the color already
                // built.
                gradient.b[i] = Color.argb(alpha, rColor, gColor, bColor);
            }
        }

        return gradient;
    }

    /**
     * Prints the message only when colorCount is 10 or fewer.
     */
    public void d(String message) {
        o_2.f(message, "msg");
        if (this.colorCount <= 10) {
            System.out.println(message);
        }
    }

}
