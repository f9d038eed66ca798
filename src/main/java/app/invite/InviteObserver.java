/*
 * Fills the invite screen from a loaded invite result and wires its share actions. The model
 * supplies texts, banner, referral code and URL. The code view gets a ReferrerCodeClickListener,
 * and when a referral URL exists, one formatted share text goes to the WhatsApp, chooser and
 * Facebook listeners. Both branches end loading by hiding the progress bar.
 */
package app.invite;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.invite.InviteActivity;
import com.taltelix.android.models.InviteDataModel;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class InviteObserver implements Observer<Pair> {
    public final InviteActivity activity;

    public InviteObserver(InviteActivity inviteActivity) {
        this.activity = inviteActivity;
    }

    /**
     * The payload model sits in result.getSecond(). A null model only hides the progress bar and shows a
     * short error toast.
     */
    @Override
    public final void onChanged(Pair result) {
        InviteActivity activity = this.activity;
        // The first element is ignored. The cast throws ClassCastException if the second element
        // is another type.
        InviteDataModel model = (InviteDataModel) result.getSecond();
        if (model != null) {
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
            ViewUtils.hide(bar);
            ((TextView) activity.findViewById(R.id.invite_to_earn_txt)).setText(model.getMessage_one());
            ImageView banner = (ImageView) activity.findViewById(R.id.invite_banner);
            ViewUtils.loadImage(banner, model.getBanner());
            ((TextView) activity.findViewById(R.id.invite_to_earn_upto)).setText(model.getMessage_two());
            ((TextView) activity.findViewById(R.id.referrer_code)).setText(model.getReferral_code());
            ((TextView) activity.findViewById(R.id.referrer_code)).setOnClickListener(new ReferrerCodeClickListener(activity, model));
            String referralUrl = model.getReferral_url();
            // Without a referral URL no share listeners are set here, though the texts, banner and
            // code are still shown.
            if (referralUrl != null) {
                String shareFormat = activity.getString(R.string.app_share_text);
                // The format string receives the referral URL first and the referral code second,
                // so the resource must expect them in that order; a null code becomes the text
                // "null" under %s.
                String shareText = String.format(shareFormat, referralUrl, model.getReferral_code());
                ((LinearLayout) activity.findViewById(R.id.share_via_whatsapp)).setOnClickListener(new ShareClickListener(activity, shareText));
                ((LinearLayout) activity.findViewById(R.id.share_via_all)).setOnClickListener(new ChooserShareClickListener(activity, shareText));
                ((LinearLayout) activity.findViewById(R.id.share_via_fb)).setOnClickListener(new ReferralShareClickListener(activity, referralUrl, shareText));
            }
        } else {
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
            ViewUtils.hide(bar);
            if (!StringsKt.isBlank("Something Went Wrong!")) {
                Toast.makeText(TalteLixApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
