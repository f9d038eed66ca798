package app.base;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;

import app.share.ConnectivityChecker;

import g.n.c.m_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BaseFragment extends m_2 {

    public ConnectivityChecker connectivityChecker;

    public final boolean checkInternet(boolean displayMessage) {
        if (connectivityChecker == null) {
            m_2 fragment = this;
            // Created on first use from the fragment's p0() result and reused afterwards.
            connectivityChecker = new ConnectivityChecker(fragment.p0());
        }
        boolean connected = Intrinsics.areEqual(connectivityChecker == null ? null : connectivityChecker.isConnected(), Boolean.TRUE);
        // Same rule as BaseActivity.checkInternet: a toast only when requested and offline, shown
        // via the application context.
        if (displayMessage && !connected) {
            String message = B(R.string.internet);
            if (message != null && !StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        }
        return connected;
    }
}
