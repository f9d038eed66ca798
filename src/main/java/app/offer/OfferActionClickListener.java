/*
 * Handles a tap on an offer's action in the offer wall list and branches on the offer type. Type 0
 * hands the banner and a share text to the adapter's listener, type 1 opens the tracking URL, and
 * a null or other type does nothing.
 */
package app.offer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelix.android.models.OfferListModel;

import app.splash.ViewUtils;

public final class OfferActionClickListener implements View.OnClickListener {
    public final OfferWallAdapter.OfferViewHolder holder;
    public final OfferWallAdapter adapter;
    public final View itemView;

    public OfferActionClickListener(OfferWallAdapter.OfferViewHolder offerViewHolder, OfferWallAdapter offerWallAdapter, View view) {
        this.holder = offerViewHolder;
        this.adapter = offerWallAdapter;
        this.itemView = view;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder offerViewHolder = this.holder;
        OfferWallAdapter offerWallAdapter = this.adapter;
        View itemView = this.itemView;
        int position = offerViewHolder.getAdapterPosition();
        // A negative adapter position, as when the holder is no longer bound to a row, skips the
        // click instead of indexing the list.
        if (position >= 0) {
            Object item = offerWallAdapter.items.get(position);
            OfferListModel offerListModel = (OfferListModel) item;
            Integer offerType = offerListModel.getOfferType();
            if (offerType != null && offerType.intValue() == 0) {
                // The share text joins description and tracking URL with a blank line, so "Earn"
                // and "u" give "Earn\n\nu"; a null part is written as "null".
                offerWallAdapter.listener.onOfferClicked(offerListModel.getBanner(), offerListModel.getDescription() + "\n\n" + offerListModel.getTrackingUrl());
                return;
            }
            if (offerType != null && offerType.intValue() == 1) {
                // The URL is opened with the item view's context.
                ViewUtils.openUrl(itemView.getContext(), offerListModel.getTrackingUrl());
            }
        }
    }
}
