package testing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import com.taltelix.android.models.LoginRequestModel;
import com.taltelix.android.models.LoginResponseModel;

import app.network.ApiClient;
import app.prefs.SharedPrefs;
import stubs.backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once for all tests, starts the app's providers as a device would, and
 * helps tests wait for answers. */
public final class TestBackend {
    public static Backend backend;

    public static synchronized Backend start() throws Exception {
        if (backend == null) {
            backend = Backend.start(8089);
        }
        SharedPrefs.defaultInstance = null;
        SharedPrefs.nonDeletingInstance = null;
        // A device runs the manifest's providers at start; Robolectric leaves that to the test.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.taltelix.android.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.taltelix.android.FacebookInitProvider");
        // Each test has its own files folder; FileProvider keeps the folder of the first one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Permissions that the manifest declares and an install grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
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

    /** Runs the main looper, frames included, until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper, frames included, for about a second: time for answers that nobody asked for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The list's row at the position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the activity starts another one, for at most ten seconds. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        return next;
    }

    /** Runs the main looper until the live data holds a value, for at most ten seconds. */
    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 1000 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return liveData.getValue();
    }
}
