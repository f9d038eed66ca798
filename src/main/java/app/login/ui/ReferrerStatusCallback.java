/*
 * Receives the outcome of the post_click_id request sent by InstallReferrerListener and only logs
 * it under the "Referrer" tag. An HTTP reply logs "Success" or "No Success" by its status code,
 * and a call that gets no reply logs "Failed".
 */
package app.login.ui;

import android.util.Log;

import com.taltelix.android.login.LoginActivity;
import com.taltelix.android.models.StatusMessageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferrerStatusCallback implements Callback<StatusMessageModel> {

    public ReferrerStatusCallback(LoginActivity loginActivity) {
    }

    @Override
    public void onResponse(Call<StatusMessageModel> call, Response<StatusMessageModel> response) {
        // Logs "Success" or "No Success" according to response.isSuccessful().
        if (response.isSuccessful()) {
            Log.i("Referrer", "Success");
        } else {
            Log.i("Referrer", "No Success");
        }
    }

    @Override
    public void onFailure(Call<StatusMessageModel> call, Throwable t) {
        Log.i("Referrer", "Failed");
    }
}
