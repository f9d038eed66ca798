/*
 * Splits Retrofit's Callback into two hooks: onSuccess for 2xx responses and onError for
 * everything else. Non-2xx replies and transport failures both become a Throwable whose message is
 * user text and whose cause's message is a code. That code is the HTTP status, "0" for an
 * IOException, or "-1" otherwise.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public abstract class ApiResponseCallback<T> implements Callback<T> {


    /*
     * Functions to be overrided
     */
    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Callbacks that override onFailure get HTTP errors there too.
     */
    public void onError(Call<T> call, Throwable throwable) {
        // Subclasses should override onError. This default passes the error to onFailure, which
        // wraps it and calls onError again, so the two calls repeat without end when neither is
        // overridden.
        onFailure(call, throwable);
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        if (!response.isSuccessful()) {

            String errorMessage;

            try {
                ResponseBody body = response.errorBody();
                Intrinsics.checkNotNull(body);
                String json = body.string();

                JSONObject jsonObject = new JSONObject(json);

                // For example, HTTP 401 with the body {"message":"Invalid token"} gives "Invalid
                // token" with cause "401". A null body, non-JSON text or no "message" key throws
                // and ends with "Something Went Wrong!".
                errorMessage = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(errorMessage, "errorBody.getString(\"message\")");

            } catch (Exception e) {
                e.printStackTrace();

                errorMessage = "Something Went Wrong!";
            }

            // The cause's message is the HTTP code as text, so callers can read it through
            // getCause().getMessage().
            Throwable throwable = new Throwable(String.valueOf(response.code()));


            Throwable t = new Throwable(errorMessage, throwable);
            onError(call, t);

            return;
        }

        onSuccess(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Timeouts and unknown hosts are IOExceptions too, so they are also reported as "No
        // Internet Connection" with code "0".
        if (t instanceof IOException) {
            Throwable throwable = new Throwable("0");

            Throwable error = new Throwable("No Internet Connection", throwable);

            onError(call, error);

        } else {
            Throwable throwable = new Throwable("-1");
            Throwable error = new Throwable("Something Went Wrong!", throwable);

            onError(call, error);

        }
    }


}
