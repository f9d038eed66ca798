package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic viewHolder for paged items
 *
 * @param <T> Type of item.
 */
public abstract class PagedViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Holds one item view; PagedAdapter calls bind with the item at each position.
     */
    public PagedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * To be defined by subclasses to bind item data.
     *
     * @param data Item to be bound.
     */
    public abstract void bind(T data);

}
