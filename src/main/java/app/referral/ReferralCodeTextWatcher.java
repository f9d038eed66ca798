/*
 * Switches the referral screen's bottom button between a skip state and a submit state as the code
 * field changes. Only onTextChanged acts: a length of exactly five sets the submit label with the
 * yellow box, and any other length restores the skip label with the blue border. The label matters
 * beyond looks, because ReferralSubmitClickListener compares it with referral_submit to decide
 * between submitting and skipping.
 */
package app.referral;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.taltelix.android.R;
import com.taltelix.android.referral.ReferralActivity;

public final class ReferralCodeTextWatcher implements TextWatcher {
    public final ReferralActivity activity;

    public ReferralCodeTextWatcher(ReferralActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because the interface requires it; all the work happens in onTextChanged.
     */
    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A five-character code turns the skip button into a submit button
        if (charSequence.length() == 5) {
            ((TextView) activity.findViewById(R.id.skip_btn)).setText(activity.getString(R.string.referral_submit));
            ((TextView) activity.findViewById(R.id.skip_btn)).setBackgroundResource(R.drawable.yellow_roundcorner_box_background);
            ((TextView) activity.findViewById(R.id.skip_btn)).setTextColor(activity.getResources().getColor(R.color.screen_color));
            // Returning here stops the skip styling below from overwriting the submit state.
            // Lengths 4 and 6 both fall through to skip.
            return;
        }
        ((TextView) activity.findViewById(R.id.skip_btn)).setText(activity.getString(R.string.referral_skip));
        ((TextView) activity.findViewById(R.id.skip_btn)).setBackgroundResource(R.drawable.item_rounded_blue_border_20);
        ((TextView) activity.findViewById(R.id.skip_btn)).setTextColor(activity.getResources().getColor(R.color.yellow));
    }
}
