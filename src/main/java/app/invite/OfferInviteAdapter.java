/*
 * RecyclerView adapter that always shows exactly one row, an item_offer_invite view whose
 * tv_invite_desc text comes from the mutable description field. Assigning description notifies
 * nothing, so callers must trigger a rebind themselves.
 */
package app.invite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.splash.ViewUtils;

import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfferInviteAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so a bind before assignment hides the text; null is treated the same.
     */
    public String description = "";

    @Override
    public DescViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params resolve against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_offer_invite, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(\n                R.layout.item_offer_invite, parent, false)");
        return new DescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shows tvDesc with the description when it is non-null and passes StringsKt.isBlank. Otherwise the
        // view is hidden, so a reused holder never shows stale text.
        final DescViewHolder descHolder = (DescViewHolder) holder;
        Intrinsics.checkNotNullParameter(descHolder, "holder");
        // The field is read once into a local, so the check and setText use the same value.
        final String desc = description;
        if ((desc != null && !StringsKt.isBlank(desc))) {
            final TextView tvDesc = descHolder.tvDesc;
            Intrinsics.checkNotNullExpressionValue(tvDesc, "holder.tvDesc");
            ViewUtils.show(tvDesc);
            descHolder.tvDesc.setText(desc);
        } else {
            final TextView tvDesc = descHolder.tvDesc;
            Intrinsics.checkNotNullExpressionValue(tvDesc, "holder.tvDesc");
            ViewUtils.hide(tvDesc);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one regardless of description; the row exists even when its text is hidden.
        return 1;
    }

    /**
     * RecyclerView ViewHolder holding the invite description.
     */
    public final class DescViewHolder extends RecyclerView.ViewHolder {

        /**
         * Invite description textview.
         */
        public final TextView tvDesc;

        public DescViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(OfferInviteAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The lookup runs once per holder, so every bind reuses this reference.
            this.tvDesc = itemView.findViewById(R.id.tv_invite_desc);
            // Each row gets its click listener at creation, built from the row's own view.
            itemView.setOnClickListener(new InviteItemClickListener(itemView));
        }

    }
}
