/*
 * RecyclerView adapter observer that, on each of its five callbacks, overwrites the header's count
 * text with the string form of adapter.a(); positions, counts and payloads are ignored, so the
 * text reflects the adapter's value at callback time rather than an adjusted total.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

// Keeps the header's count text in sync with the adapter's item count
public final class HeaderCountObserver extends RecyclerView.g_2 {

    public final RecyclerView.e_2<?> adapter;
    public final CollapsibleListHeaderLayout header;

    public HeaderCountObserver(CollapsibleListHeaderLayout header, RecyclerView.e_2<?> adapter)
    {
        this.header = header;
        this.adapter = adapter;
    }

    @Override
    public final void b() {
        header.binding.countText.setText(String.valueOf(adapter.a()));
    }

    @Override
    public final void c(int positionStart, int itemCount, Object  payload)
    {
        header.binding.countText.setText(String.valueOf(adapter.a()));
        // b() then writes the same text again, so the final result matches the other callbacks.
        b();
    }

    @Override
    public final void d(int positionStart, int itemCount)
    {
        // Both arguments go unused; only the adapter's current value is shown.
        header.binding.countText.setText(String.valueOf(adapter.a()));
    }

    @Override
    public final void e(int positionStart, int itemCount)
    {
        header.binding.countText.setText(String.valueOf(adapter.a()));
    }

    @Override
    public final void f(int fromPosition, int toPosition)
    {
        header.binding.countText.setText(String.valueOf(adapter.a()));
    }
}
