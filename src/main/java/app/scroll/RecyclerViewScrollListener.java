/*
 * Adapts RecyclerView scroll callbacks to the AbsListView.OnScrollListener contract. onScrolled
 * reads the first and last visible positions from the layout manager and turns them into a first
 * position and a visible count. It takes the total from the adapter, then forwards all three only
 * when one differs from the stored previous values. onScrollStateChanged maps RecyclerView scroll
 * states to the matching AbsListView constants.
 */
package app.scroll;

import android.widget.AbsListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards RecyclerView scroll events to an AbsListView.OnScrollListener.
 */
public final class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Receives each forwarded event. Its AbsListView argument is always null here, so it must rely
     * only on the numeric arguments.
     */
    @NotNull public final AbsListView.OnScrollListener scrollListener;

    /**
     * These hold the values last sent to the listener. They persist across onScrolled calls and
     * are compared with new values to drop repeated notifications.
     */
    public int previousFirstVisibleItem;
    public int previousVisibleItemCount;
    public int previousTotalItemCount;

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        // Starting at zero means a layout manager of none of the handled types reports first 0 and
        // last 0, which counts as abs(0 - 0) + 1 = 1 visible item.
        int firstVisibleItem = 0;
        int lastVisibleItem = 0;
        int visibleItemCount;
        int totalItemCount;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // The array has one slot per span, and each entry is that span's first visible
            // position. Only the entry for the first span is used.
            int[] firstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
            // This check guards the indexing below: an empty array raises NoSuchElementException
            // instead of an index error.
            if (firstVisibleItemPositions.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            int firstPosition;
            firstPosition = firstVisibleItemPositions[0];
            firstVisibleItem = firstPosition;
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
            if (lastVisibleItemPositions.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            int lastPosition;
            // The last span's entry becomes the last visible item, so spans reporting 8, 9 and 7
            // give 7.
            lastPosition = lastVisibleItemPositions[lastVisibleItemPositions.length - 1];
            lastVisibleItem = lastPosition;
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        }
        // This is an inclusive count of the positions from first to last. For example,
        // first 3 and last 7 give 5. abs keeps it non-negative even if the order is reversed.
        visibleItemCount = firstVisibleItem == RecyclerView.NO_POSITION ? 0 : Math.abs(firstVisibleItem - lastVisibleItem) + 1;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter size is read on each onScrolled call, so inserting or removing items changes
        // the total and triggers a notification even when the visible positions stay the same.
        totalItemCount = adapter.getItemCount();
        // Only notify when something actually changed since the last call
        if (firstVisibleItem != previousFirstVisibleItem
            || visibleItemCount != previousVisibleItemCount
            || totalItemCount != previousTotalItemCount) {
            scrollListener.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
            previousFirstVisibleItem = firstVisibleItem;
            previousVisibleItemCount = visibleItemCount;
            previousTotalItemCount = totalItemCount;
        }
    }

    public RecyclerViewScrollListener(@NotNull AbsListView.OnScrollListener scrollListener) {
        super();
        this.scrollListener = scrollListener;
        // -1 makes the first scroll event always reach the listener
        previousFirstVisibleItem = -1;
        previousVisibleItemCount = -1;
        previousTotalItemCount = -1;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        // Unknown RecyclerView states are reported as Integer.MIN_VALUE
        int state = Integer.MIN_VALUE;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE; break;
            case RecyclerView.SCROLL_STATE_DRAGGING: state = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL; break;
            case RecyclerView.SCROLL_STATE_SETTLING: state = AbsListView.OnScrollListener.SCROLL_STATE_FLING; break;
        }
        // State changes are not filtered the way onScrolled is; each call is forwarded, even when
        // the mapped state equals the previous one.
        scrollListener.onScrollStateChanged(null, state);
    }

}
