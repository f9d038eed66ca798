/*
 * Click listener that runs its StepAdapter's takeAction function once per click.
 */
package app.offer;

import android.view.View;

public final class OfferWallRetryListener implements View.OnClickListener {
    public final StepAdapter owner;

    public OfferWallRetryListener(StepAdapter stepAdapter) {
        this.owner = stepAdapter;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        StepAdapter stepAdapter = this.owner;
        stepAdapter.takeAction.invoke();
    }
}
