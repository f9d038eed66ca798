/*
 * Shared dialog setup for dialog fragments, applied in two passes to the Dialog kept in the public
 * dialog field. onCreateDialog inflates the subclass layout into a title-less dialog that ignores
 * outside touches and starts at full width with wrapped height. onActivityCreated runs later in
 * the fragment lifecycle, resizes that window and applies the subclass's cancelable choice.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.taltelix.android.R;

import androidx.fragment.app.DialogFragment;

/**
 * Subclasses supply the layout, cancelability and full-screen choice; onCreateDialog builds the dialog and
 * onActivityCreated styles its window.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog currentDialog = getDialog();
        // Window styling is skipped when there is no dialog.
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();

            if (window != null) {
                // In full screen the dimming is removed, the background becomes transparent,
                // FLAG_FULLSCREEN hides the status bar and the window fills both dimensions.
                // Otherwise it keeps full width and wrapped height and gets the
                // DialogWindowAnimation style.
                if (isFullScreen()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    window.getAttributes().windowAnimations = R.style.DialogWindowAnimation;
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            // setCancelable(false) also blocks dismissal by the back button, beyond the
            // outside-touch block set in onCreateDialog.
            currentDialog.setCancelable(isCancelableDialog());
        }
    }

    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass call is discarded; the returned one is made below.
        super.onCreateDialog(savedInstanceState);

        // Precondition: getActivity() must return an activity, or getContext() below throws
        // NullPointerException.
        Activity activity = getActivity();
        LayoutInflater inflater = activity == null ? null : activity.getLayoutInflater();
        // The temporary LinearLayout parent lets the root's layout parameters resolve, while
        // attachToRoot false leaves the view free to become the dialog content.
        View inflatedView = inflater == null ? null : inflater.inflate(getLayoutResId(), new LinearLayout(getActivity()), false);
        Context context = inflatedView.getContext();
        dialog = new Dialog(context);

        if (dialog != null) {
            // This must come before setContentView, or Dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        if (dialog != null) {
            dialog.setContentView(inflatedView);
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        return dialog;
    }

    public abstract int getLayoutResId();

    public abstract boolean isCancelableDialog();

    public abstract boolean isFullScreen();

}
