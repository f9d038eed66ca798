package app.splash

import android.util.Log
import app.prefs.SharedPrefs
import com.taltelix.android.common.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class GoogleAdIdChecker constructor(private val activity: SplashActivity,
                                             private val scope: CoroutineScope?) : suspend (CoroutineScope) -> Unit {

    /** Runs as a launched block; without a scope of its own it uses the block's. */
    override suspend fun invoke(launched: CoroutineScope) = GoogleAdIdChecker(activity, scope ?: launched).check()

    /** Reads the advertising id on the IO dispatcher, stores it and then opens the next screen. */
    suspend fun check() {
        var advertisingId: String? = null

        // async plus await keeps check suspended until the IO fetch finishes, so launchScreen runs
        // only after the id has been read.
        scope!!.async {
            withContext(Dispatchers.IO) {
                advertisingId = fetchAdId(activity)
            }
        }.await()

        // When no id comes back, nothing is stored, but the next screen still opens.
        advertisingId?.let {
            SharedPrefs.getNonDeletingInstance().prefs.edit().putString("gaid", it).apply()
            Log.d("gaid", it)
        }
        activity.launchScreen()
    }
}

/** Reads the advertising id, blocking. */
internal fun fetchAdId(activity: SplashActivity): String? = AdIdFetcher(activity).fetch()
