package testing;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.taltelix.android.models.LoginRequestModel;
import com.taltelix.android.models.LoginResponseModel;

import app.network.ApiClient;
import app.prefs.SharedPrefs;
import stubs.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once for all tests and helps tests wait for its answers. */
public final class TestBackend {
    public static Backend backend;

    public static synchronized Backend start() throws Exception {
        if (backend == null) {
            backend = Backend.start(8089);
        }
        SharedPrefs.defaultInstance = null;
        SharedPrefs.nonDeletingInstance = null;
        return backend;
    }

    /** Signs a user in through the app's ApiService and stores its token as the app does. */
    public static String signIn(String uid) throws Exception {
        LoginResponseModel reply = ApiClient.getApiService().login(new LoginRequestModel("Asha", "Rao",
                uid + "@mail.example", uid, "device", "google", "1.0", "", "", "35", "robolectric", "19", "gaid"))
                .execute().body();
        SharedPrefs.getInstance().prefs.edit().putString("token", reply.getToken()).commit();
        return reply.getToken();
    }

    /** Runs the main looper until the live data holds a value, for at most ten seconds. */
    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 1000 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return liveData.getValue();
    }
}
