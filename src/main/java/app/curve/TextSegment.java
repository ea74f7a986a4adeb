/*
 * Holds a run of styled text: its spans, a separator character, a scale, the text and a font
 * family. The hash depends only on the separator, font family and text, so spans and scale do not
 * affect it.
 */
package app.curve;

import util.HashCombiner;

import text.Span;

import java.util.ArrayList;
import java.util.List;

public final class TextSegment {
    public final List<Span> spans;
    public final char separator;
    public final double scale;
    public final String text;
    public final String fontFamily;

    public TextSegment(ArrayList spans, char separator, double scale, String text, String fontFamily) {
        this.spans = spans;
        this.separator = separator;
        this.scale = scale;
        this.text = text;
        this.fontFamily = fontFamily;
    }

    /**
     * Seeds the combination with the separator's char code times 31, mixes in the font family
     * through HashCombiner, then adds the text's own hash. The text must be non-null or this
     * throws.
     */
    public static int hash(char separator, String fontFamily, String text) {
        int combined = HashCombiner.combine(fontFamily, (separator + 0) * 31, 31);
        return text.hashCode() + combined;
    }

    @Override
    public final int hashCode() {
        return hash(this.separator, this.fontFamily, this.text);
    }
}
