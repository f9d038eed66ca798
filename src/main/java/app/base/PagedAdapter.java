package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Generic adapter for paged items
 */
public abstract class PagedAdapter<T,
        R extends PagedViewHolder<T>>
        extends RecyclerView.Adapter {
    /**
     * This is the list passed to the constructor, not a copy; addItems changes it in place.
     */
    public ArrayList<T> items;

    public PagedAdapter(ArrayList<T> initialData) {
        super();
        this.items = initialData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    /**
     * To be defined by subclasses to create viewHolder for this adapter.
     *
     * @param itemView View created by inflating layout for particular item.
     * @param viewType Type of particular view
     */
    public abstract R createViewHolder(
            View itemView, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((R) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the backing list.
        return items.size();
    }

    /**
     * To be defined by subclasses to get layout res for particular viewType
     *
     * @param viewType Type of particular view
     */
    public abstract int getItemLayout(int viewType);

    /**
     * Adds provided items and notifies the adapter's observers; on refresh the previous
     * items are cleared first.
     *
     * @param refresh if list refresh
     */
    public final void addItems(ArrayList<T> items, boolean refresh) {
        if (refresh) {
            // Passing this adapter's own list would empty it here, before addAll.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            // start is the old size and count is the number added, e.g. 20 existing plus 10 new
            // gives 20 and 10.
            int start = this.items.size();
            this.items.addAll(items);
            int count = items.size();
            notifyItemRangeInserted(start, count);
        }
    }
}
