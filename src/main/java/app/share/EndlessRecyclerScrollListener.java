/*
 * Scroll listener for paged lists. Each scroll event reads the child count, item count and first
 * visible position from the layout manager, and calls loadMoreItems when the visible rows reach
 * the end. Subclasses supply the paging state through isLastPage and isLoading and do the fetch in
 * loadMoreItems.
 */
package app.share;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;
    
    public abstract boolean isLastPage();
    
    /**
     * Returning true while a fetch is in flight keeps repeated scroll events from calling
     * loadMoreItems again.
     */
    public abstract boolean isLoading();
    
    public abstract void loadMoreItems();

    public EndlessRecyclerScrollListener(LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is laid
        // out, which the >= 0 test below excludes.
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Loads only when idle, not on the last page, and the visible rows reach the end: 10
        // visible from position 40 of 50 triggers, of 51 does not.
        if (!isLastPage() && !isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMoreItems();
        }
    }
}
