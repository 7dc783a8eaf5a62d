/*
 * Gives a grid span width for each adapter position from a map, defaulting to one column; with {0:
 * 2}, position 0 spans two columns and every other position spans one.
 */
package app.scores.ui.squad.list.observers;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Map;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final Map<Integer, Integer> spanSizes;

    public GridSpanSizeLookup(int spanCount, Map<Integer, Integer> spanSizes) {
        this.spanSizes = spanSizes;
    }

    @Override
    public int getSpanSize(int position) {
        Integer span = this.spanSizes.get(position);
        return (span != null ? span.intValue() : 1);
    }
}
