/*
 * Shared base for activities. It checks connectivity with an optional toast, wires a toolbar whose
 * navigation and home items act as back, and starts a force-update fetch each time the activity
 * starts. A storage-permission flow also lives here: requestStoragePermissions checks write and
 * read storage access, onRequestPermissionsResult feeds the outcome back into it, and the flow
 * ends by sharing the pair from getPermissionPair through ShareUtil. Subclasses opt in by
 * returning a non-null pair; the default null shares nothing.
 */
package app.base;

import androidx.appcompat.app.ActionBar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.landing.LandingActivity;

import app.prefs.SharedPrefs;
import app.network.ApiClient;
import app.repository.Companion;
import app.repository.ForceUpdateCallback;
import app.share.ConnectivityChecker;
import app.share.ShareUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Passing this as titleId makes setupToolbar set null text, leaving the title empty.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set to 1 in the constructor; onRequestPermissionsResult ignores results carrying any other
     * code.
     */
    public final int permissionRequestCode;
    public ConnectivityChecker connectivityChecker;

    public BaseActivity() {
        permissionRequestCode = 1;
    }

    /**
     * Returns true only when the checker reports connected, and a null answer counts as
     * disconnected. With showMessage set and no connection, the internet string is shown as a
     * short toast unless it is blank.
     */
    public final boolean checkInternet(
            boolean showMessage) {
        if (connectivityChecker == null) {
            connectivityChecker = new ConnectivityChecker(this);
        }

        boolean connected = Intrinsics.areEqual(connectivityChecker == null ? null : connectivityChecker.isConnected(), Boolean.TRUE);

        if (showMessage && !connected) {
            String message = getString(R.string.internet);
            if (message != null && !StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        }

        return connected;
    }

    /**
     * The first value is used only by shareImageOnWhatsApp, and the second by both sharing calls.
     */
    public Pair<String, String> getPermissionPair() {
        return null;
    }

    /** This activity's view model of the given class, made on first use. */
    public final <VM extends ViewModel> Lazy<VM> lazyViewModel(Class<VM> viewModelClass) {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(viewModelClass), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory);
    }

    /**
     * With canRequestAgain false, nothing is checked and only the pair's second value goes to
     * sendWhatsAppIntent. Otherwise, if either permission is missing, both are requested; if both
     * are granted, the image is shared.
     */
    public final void requestStoragePermissions(boolean canRequestAgain) {
        if (!canRequestAgain) {
            Pair<String, String> holderDataPair = getPermissionPair();
            if (holderDataPair != null) {
                ShareUtil.INSTANCE.sendWhatsAppIntent(this, holderDataPair.getSecond(), null);
            }
            return;
        }

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean arePermissionsDenied = false;


        // Stops at the first permission not granted, because one missing permission is enough to
        // request both.
        for (String permission : permissions) {
            boolean isDenied = checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
            if (isDenied) {
                arePermissionsDenied = true;
                break;
            }
        }

        if (arePermissionsDenied) {
            // Android M Permission check

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        permissionRequestCode);
            }
        } else {
            Pair<String, String> dataPair = getPermissionPair();
            if (dataPair != null) {
                ShareUtil.INSTANCE.shareImageOnWhatsApp(this, dataPair.getFirst(), dataPair.getSecond(), null);
            }
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     *
     * @param requestCode  The request code passed in
     *                     {@link #requestPermissions(String[], int)}
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}.
     */
    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            // An empty result array, as delivered when the request is interrupted, counts as not
            // permitted. Each pass overwrites the flag and stops at the first denial, so [GRANTED,
            // DENIED] ends false.
            boolean isPermitted = grantResults.length != 0;
            for (int grantResult : grantResults) {
                isPermitted = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!isPermitted) {
                    break;
                }
            }

            // A false value takes the text-only path. A true value reruns the check, finds both
            // permissions granted and shares the image.
            requestStoragePermissions(isPermitted);
        }
    }

    /**
     * The title goes into the toolbar's tv_title view, not the action bar title. The method
     * returns the support action bar, with the back icon set and home-as-up following displayHome,
     * or null if there is none.
     */
    public final ActionBar setupToolbar(Toolbar toolbar, int titleId,
                                       boolean displayHome) {
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(
                (titleId != DEFAULT_FLAG) ?
                        titleId != DEFAULT_FLAG ? getString(titleId) : null : null);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_24);
            supportActionBar.setDisplayHomeAsUpEnabled(displayHome);
        } else {
            supportActionBar = null;
        }
        return supportActionBar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When overridden, a derived activity can call through to this method to
        // use the built-in home button behavior.
        if (!(this instanceof LandingActivity) && item.getItemId() == android.R.id.home) {
            // LandingActivity is excluded, so its home item does not trigger back; the superclass
            // still receives every item and its result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Create the shared instance once, then query with the stored gaid and observe the result
        final Companion updaterCompanion = Companion.INSTANCE;
        if (updaterCompanion == null) {
            Companion.INSTANCE = new Companion(null);
        }
        Companion updaterInstance = Companion.INSTANCE;
        if (updaterInstance != null) {
            // Each onStart makes a new LiveData and a new request. ForceUpdateCallback fills it,
            // and the observer follows this activity's lifecycle.
            final MutableLiveData liveData = new MutableLiveData<>();
            String gaid = SharedPrefs.getNonDeletingInstance().prefs.getString("gaid", "");
            ApiClient.getApiService().fetchForceUpdate(gaid).enqueue(new ForceUpdateCallback(liveData));
            liveData.observe(this, new ForceUpdateObserver(this));
        }
    }
}
