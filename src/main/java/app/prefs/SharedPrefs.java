/*
 * Creates on demand and caches two process-wide SharedPrefs wrappers around private
 * SharedPreferences files. One file is named after the app's package and the other is named
 * non_deleting_pref. Each getter builds its instance on the first call using
 * TalteLixApplication.appContext, so that context must be set before either getter runs.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltelix.android.common.TalteLixApplication;

public class SharedPrefs {


    public static SharedPrefs defaultInstance = null;
    public static SharedPrefs nonDeletingInstance = null;
    /**
     * The getters assign this right after construction. A SharedPrefs created directly with new
     * keeps it null.
     */
    public SharedPreferences prefs = null;


    public static SharedPrefs getInstance() {
        // Later calls return the cached instance without reading appContext again.
        if (defaultInstance == null) {
            defaultInstance = new SharedPrefs();
            defaultInstance.prefs = TalteLixApplication.appContext.getSharedPreferences(TalteLixApplication.appContext.getPackageName(), Context.MODE_PRIVATE);
        }
        return defaultInstance;
    }
    public static SharedPrefs getNonDeletingInstance() {
        if (nonDeletingInstance == null) {
            nonDeletingInstance = new SharedPrefs();
            nonDeletingInstance.prefs = TalteLixApplication.appContext.getSharedPreferences("non_deleting_pref", Context.MODE_PRIVATE);
        }
        return nonDeletingInstance;
    }

}
