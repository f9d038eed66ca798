/*
 * Rating bar listener whose callback is empty, so rating changes start no action. A single static
 * instance is shared.
 */
package app.dialog.rating;

import android.widget.RatingBar;

public final class IgnoreRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public static final IgnoreRatingChangeListener INSTANCE = new IgnoreRatingChangeListener();

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
