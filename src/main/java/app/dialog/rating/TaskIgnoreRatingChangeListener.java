/*
 * Task-screen rating bar listener with an empty callback, so rating changes do nothing. A single
 * static instance is shared.
 */
package app.dialog.rating;

import android.widget.RatingBar;

public final class TaskIgnoreRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public static final TaskIgnoreRatingChangeListener INSTANCE = new TaskIgnoreRatingChangeListener();

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
