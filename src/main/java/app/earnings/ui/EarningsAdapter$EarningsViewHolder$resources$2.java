package app.earnings.ui;

import android.content.res.Resources;
import android.view.View;

import j.q.b.h_2;

/**
 * Supplies the row view's Resources for the holder's lazy field. Each call reads them again from
 * the view's context.
 */
public final class EarningsAdapter$EarningsViewHolder$resources$2 extends h_2 implements j.q.a.a<Resources> {
    public final View itemView;

    public EarningsAdapter$EarningsViewHolder$resources$2(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public Resources a() {
        return itemView.getContext().getResources();
    }
}
