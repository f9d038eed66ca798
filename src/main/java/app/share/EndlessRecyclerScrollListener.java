package app.share;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener that asks the subclass for the next page; subclasses supply loading and
 * last-page state.
 */
public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;
    
    public abstract boolean isLastPage();
    
    public abstract boolean isLoading();
    
    public abstract void loadMoreItems();

    public EndlessRecyclerScrollListener(LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int y = this.layoutManager.getChildCount();
        int J = this.layoutManager.getItemCount();
        int j1 = this.layoutManager.findFirstVisibleItemPosition();
        // Loads only when idle, not on the last page, and y + j1 reaches J: y 10, j1 40 with J 50
        // triggers, with J 51 does not.
        if (!isLastPage() && !isLoading() && y + j1 >= J && j1 >= 0) {
            loadMoreItems();
        }
    }
}
