/*
 * Forwards any click, such as a toolbar navigation tap, to the stored activity's onBackPressed.
 */
package app.base;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public BackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        baseActivity.onBackPressed();
    }
}
