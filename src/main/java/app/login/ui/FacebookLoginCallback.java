/*
 * Handles the outcome of a Facebook login started from a FacebookActivity. Cancel and error both
 * dismiss the activity's progress dialog, show a toast chosen by whether pendingToken and
 * pendingState are set, and finish the activity. In one branch they first start LoginActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. Success shows the progress dialog and starts an asynchronous Graph "me"
 * request, whose reply FacebookMeCallback handles through this object's activity field.
 */
package app.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.taltelix.android.login.FacebookActivity;
import com.taltelix.android.login.LoginActivity;


public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookActivity activity;

    public FacebookLoginCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {
        try {
            final FacebookActivity activity = this.activity;
            activity.dismissProgress();
            // The short "Login Failed" branch needs both pendingToken and pendingState to be
            // non-null; if either is null, the longer message about missing Facebook info is shown
            // instead.
            if (activity.pendingToken != null && activity.pendingState != null) {
                Toast.makeText(activity, "Login Failed,please try again", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.finish();
                return;
            }
            Toast.makeText(activity, "We are unable to fetch required info from Facebook. Please provide additional info to proceed.", Toast.LENGTH_SHORT).show();
            // With FLAG_ACTIVITY_CLEAR_TOP, a LoginActivity already in the task is brought forward
            // and the activities above it are finished, instead of a second copy being stacked.
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (Exception e) {
            // Any exception above, including one from dismissProgress, ends here, and the activity
            // is still finished after the failure toast.
            Toast.makeText(this.activity, "Login Failed,please try again", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.finish();
            e.printStackTrace();
        }
    }


    /**
     * Follows the same two branches as onCancel, but an exception here is only printed and the
     * activity stays open.
     */
    public void onError(FacebookException error) {
        try {
            final FacebookActivity activity = this.activity;
            activity.dismissProgress();
            if (activity.pendingToken != null && activity.pendingState != null) {
                Toast.makeText(activity, "Login Failed,please try again", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.finish();
                return;
            }
            Toast.makeText(activity, "We are unable to fetch required info from Facebook. Please provide additional info to proceed.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSuccess(LoginResult loginResult) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.show();
        }

        AccessToken accessToken = loginResult.getAccessToken();

        // The reply goes to FacebookMeCallback, which carries this callback along.
        FacebookMeCallback meCallback = new FacebookMeCallback(FacebookLoginCallback.this);

        // newMeRequest asks the Graph API for the profile of the user who owns accessToken, and
        // the JSON reply reaches meCallback.onCompleted.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, meCallback);
        Bundle bundle = new Bundle();
        // Limits the "me" request to id, first_name, last_name and email. The bundle must be set
        // before request.executeAsync() runs.
        bundle.putString("fields", "id, first_name, last_name, email");
        request.setParameters(bundle);
        request.executeAsync();
    }


}
