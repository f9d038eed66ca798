/*
 * Opens the detail screen for a tapped offer row. It reads the holder's current adapter position,
 * takes that OfferListModel from the adapter's items, and when the model has an id starts
 * OfferDetailActivity with the id in its extras.
 */
package app.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.PagedAdapter;

import com.taltelix.android.models.OfferListModel;
import com.taltelix.android.offer.OfferDetailActivity;

public final class OfferItemClickListener implements View.OnClickListener {
    public final OfferWallAdapter.OfferViewHolder holder;
    public final OfferWallAdapter adapter;
    public final View itemView;

    public OfferItemClickListener(OfferWallAdapter.OfferViewHolder offerViewHolder, OfferWallAdapter offerWallAdapter, View view) {
        this.holder = offerViewHolder;
        this.adapter = offerWallAdapter;
        this.itemView = view;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder offerViewHolder = this.holder;
        PagedAdapter pagedAdapter = this.adapter;
        View itemView = this.itemView;
        int position = offerViewHolder.getAdapterPosition();
        // A negative value from getAdapterPosition() skips the click instead of indexing the list.
        if (position >= 0) {
            // The adapter is read through its PagedAdapter base, whose items list holds
            // OfferListModel entries.
            Object item = pagedAdapter.items.get(position);
            String id = ((OfferListModel) item).getId();
            // An offer with a null id is ignored, so no screen opens.
            if (id != null) {
                Context context = itemView.getContext();
                Intent intent = new Intent(context, OfferDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id goes under the key "OFFER_ID" in a Bundle that is copied into the
                // intent's extras.
                bundle.putString("OFFER_ID", id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
