// Stand-in for androidx.appcompat.widget.SearchView: a LinearLayout with one EditText whose text changes and submits go to the query listener (renamed a = submit, b = change).
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final EditText queryText;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        queryText = new EditText(context);
        queryText.setSingleLine(true);
        addView(queryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.b(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        queryText.setOnEditorActionListener((view, actionId, event) -> {
            // Submits whatever text is present, even empty text, whereas AndroidX SearchView
            // submits only a query with non-blank text.
            if (listener != null) {
                listener.a(queryText.getText().toString());
            }
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setImeOptions(int imeOptions) {
        queryText.setImeOptions(imeOptions);
    }

    public interface OnQueryTextListener {
        void a(String query);

        void b(String newText);
    }
}
