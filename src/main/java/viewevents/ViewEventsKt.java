/*
 * Extension helpers for Android views. Five of them wrap a widget in an RxJava Observable built
 * from a source object, four of those with an integer tag as well. One hit-tests EditTexts through
 * a view tree, one turns URL spans into styled clickable spans that report to a callback, and the
 * rest set typeface style, show a one-line error, or pass lists to a ListAdapter.
 */
package viewevents;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.TextEmitterSource;

import com.sellenia.analyzer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import viewclicks.ViewClickSource;
import viewsupport.ButtonEmitterSource;
import viewsupport.IndexedEmitterSource;
import viewsupport.ViewGroupIterator;

public final class ViewEventsKt
{
    /**
     * Observable.create defers the work, so the source's subscribe runs once per subscriber and
     * nothing happens on the button until then.
     */
    public static final Observable<Unit> buttonClicks(final MaterialButton materialButton) {
        final Observable create = Observable.create(new IndexedEmitterSource(4, materialButton));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026ext(Unit)\n        }\n    }");
        return create;
    }
    
    /**
     * Same pattern, but ViewClickSource is given only the view, with no tag.
     */
    public static final Observable<Unit> clicks(final View view) {
        final Observable create = Observable.create(new ViewClickSource(view));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026ext(Unit)\n        }\n    }");
        return create;
    }
    
    /**
     * Uses ButtonEmitterSource with tag 2; each item is a Unit.
     */
    public static final Observable<Unit> imageButtonClicks(final ImageButton imageButton) {
        final Observable create = Observable.create(new ButtonEmitterSource(2, imageButton));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026ext(Unit)\n        }\n    }");
        return create;
    }
    
    // True when the point lies inside a visible EditText in this view or its descendants
    public static final boolean isPointInsideEditText(final View view, final int n, final int n2) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A ViewGroup is searched depth-first through its children and stops at the first match;
        // its own bounds are never tested.
        if (view instanceof ViewGroup) {
            final Iterator<View> iterator = new ViewGroupIterator((ViewGroup) view);
            while (iterator.hasNext()) {
                if (isPointInsideEditText(iterator.next(), n, n2)) {
                    return true;
                }
            }
        }
        else if (view instanceof EditText) {
            // Compares the point against the view's global visible rectangle, so n and n2 must be
            // in those same global coordinates; for a rect of (10, 20, 110, 70), x = 110 is
            // outside because Rect.contains excludes the right and bottom edges.
            final Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            return rect.contains(n, n2);
        }
        // Any other kind of view, and a ViewGroup with no matching descendant, gives false.
        return false;
    }
    
    /**
     * Replaces every URLSpan in the text with a ClickableSpan that passes the span's URL to the
     * callback instead of opening it, then enables link clicks on the view.
     */
    public static final void linkifyUrls(final TextView textView, final Function1<? super String, Unit> valueCallback) {
        // The text is wrapped in a SpannableStringBuilder so spans can be added and removed; the
        // result is set back on the view at the end.
        final SpannableStringBuilder value = SpannableStringBuilder.valueOf(textView.getText());
        final Object[] spans = value.getSpans(0, value.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(0, length, URLSpan::class.java)");
        for (final Object span : spans) {
            final URLSpan urlSpan = (URLSpan) span;
            // The new span takes the URL span's start and end before the URL span is removed,
            // since those positions can only be read while it is still attached.
            value.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(final View view) {
                    Intrinsics.checkNotNullParameter(view, "widget");
                    // A null callback leaves the link clickable, but tapping it does nothing.
                    if (valueCallback != null) {
                        final String url = urlSpan.getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "it.url");
                        valueCallback.invoke(url);
                    }
                }
                
                @Override
                public final void updateDrawState(final TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    // The super call applies the default link styling first, then the colour is
                    // overridden with R.color.blue and the underline is turned off.
                    super.updateDrawState(textPaint);
                    textPaint.setColor(textView.getContext().getColor(R.color.blue));
                    textPaint.setUnderlineText(false);
                }
            }, value.getSpanStart(urlSpan), value.getSpanEnd(urlSpan), 17);
            value.removeSpan(urlSpan);
        }
        textView.setText(value);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    /**
     * Uses the same source class as buttonClicks, but with tag 5 instead of 4; each item is a
     * checked id as an Integer.
     */
    public static final Observable<Integer> radioCheckedChanges(final RadioGroup radioGroup) {
        final Observable create = Observable.create(new IndexedEmitterSource(5, radioGroup));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026heckedId)\n        }\n    }");
        return create;
    }
    
    public static final void setBoldStyle(final TextView textView, final boolean b) {
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        textView.setTypeface(null, b ? 1 : 0);
    }
    
    public static final void setItalicStyle(final TextView textView, final boolean b) {
        // Both style setters pass one style with a null typeface, so each call replaces the style
        // set by the other; for example, setItalicStyle(true) after setBoldStyle(true) drops the
        // bold.
        textView.setTypeface(null, b ? 2 : 0);
    }
    
    public static final void showError(final TextInputLayout textInputLayout, final String error) {
        // Null or blank text, such as "   ", clears the error instead of showing an empty message.
        textInputLayout.setError(error == null || StringsKt.isBlank(error) ? null : error);
        // The error TextView is looked up only after setError and only while an error is set; it
        // is given alignment 4, one line, and an ellipsis at the end for long messages.
        if (textInputLayout.getError() != null) {
            final TextView textViewById = (TextView) textInputLayout.findViewById(R.id.textinput_error);
            textViewById.setTextAlignment(4);
            textViewById.setMaxLines(1);
            textViewById.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
    
    // Submits a copy when the list equals the current one
    public static final <T, VH extends RecyclerView.ViewHolder> void submitList(final ListAdapter<T, VH> adapter, final List<? extends T> list) {
        List<? extends T> copy = list;
        // Intrinsics.areEqual is a null-safe equals; on a match, toList builds a separate list
        // with the same elements, so i receives a different reference from the one compared.
        if (Intrinsics.areEqual(list, adapter.d.f)) {
            copy = CollectionsKt.toList(list);
        }
        adapter.i((List<T>) copy);
    }
    
    // Submits the dashboard's cards the same way as submitList
    public static final void submitCards(final ListAdapter adapter, final List cards) {
        submitList(adapter, cards);
    }
    
    // Submits the dashboard's cards the same way as submitList
    public static final void submitItems(final ListAdapter adapter, final List items) {
        submitList(adapter, items);
    }
    
    /**
     * Uses TextEmitterSource with tag 3; each item is the text as a String.
     */
    public static final Observable<String> textChanges(final TextInputEditText textInputEditText) {
        final Observable create = Observable.create(new TextEmitterSource(3, textInputEditText));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026String())\n        }\n    }");
        return create;
    }
}
