/*
 * Zero-argument function that returns the Resources of the given view's context;
 * EarningsViewHolder uses it to build its resources Lazy.
 */
package app.earnings.ui;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RowResourcesProducer extends Lambda<Resources> implements Function0<Resources> {
    public final View itemView;

    public RowResourcesProducer(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public Resources invoke() {
        // The context is read when invoke runs, not when the producer is constructed.
        return itemView.getContext().getResources();
    }
}
