/*
 * Gives fragments the same connectivity check as the activity base. The result is true only when
 * the checker reports connected, and with displayMessage set a missing connection shows the
 * internet string as a short toast unless it is blank.
 */
package app.base;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;

import app.share.ConnectivityChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public ConnectivityChecker connectivityChecker;

    public final boolean checkInternet(boolean displayMessage) {
        if (connectivityChecker == null) {
            // Created on first use from the fragment's requireActivity() result and reused afterwards.
            connectivityChecker = new ConnectivityChecker(requireActivity());
        }
        // A null from isConnected counts as disconnected.
        boolean connected = Intrinsics.areEqual(connectivityChecker == null ? null : connectivityChecker.isConnected(), Boolean.TRUE);
        if (displayMessage && !connected) {
            String message = getString(R.string.internet);
            if (message != null && !StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        }
        return connected;
    }
}
