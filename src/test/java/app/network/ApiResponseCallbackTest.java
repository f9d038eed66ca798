/*
 * These tests drive ApiResponseCallback's Retrofit entry points directly, with a dummy call, and
 * record whether onSuccess or onError is reached. An HTTP error must arrive as a throwable whose
 * message is the server's message or a generic text, and whose cause carries the status code as
 * its message. Network failures map to code 0, other failures to -1, and a successful response is
 * passed through as the same object.
 */
package app.network;

import com.taltelix.android.models.StatusMessageModel;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ApiResponseCallbackTest {
    /** Records what reaches onSuccess and onError, as LoginResponseCallback overrides them. */
    static final class Recorder extends ApiResponseCallback<StatusMessageModel> {
        Throwable error;
        Response<StatusMessageModel> success;

        @Override
        public void onSuccess(Call<StatusMessageModel> call, Response<StatusMessageModel> response) {
            success = response;
        }

        @Override
        public void onError(Call<StatusMessageModel> call, Throwable throwable) {
            error = throwable;
        }
    }

    /**
     * A dynamic proxy whose handler answers every method with null. It is only passed through to
     * the recorder.
     */
    private static Call<StatusMessageModel> call() {
        return (Call<StatusMessageModel>) java.lang.reflect.Proxy.newProxyInstance(
                Call.class.getClassLoader(), new Class[]{Call.class}, (p, m, a) -> null);
    }

    /**
     * An error response with the given status and a JSON-typed body is fed straight into
     * onResponse.
     */
    private static Recorder answer(int code, String body) {
        Recorder recorder = new Recorder();
        recorder.onResponse(call(), Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
        return recorder;
    }

    @Test
    public void httpErrorCarriesTheServersMessageAndCode() {
        Recorder recorder = answer(400, "{\"message\":\"Invalid referral code\"}");
        assertEquals("Invalid referral code", recorder.error.getMessage());
        assertEquals("400", recorder.error.getCause().getMessage());
    }

    @Test
    public void httpErrorWithoutAMessageFallsBackToTheGenericText() {
        // The body is not JSON, so no message can be read and the generic text applies.
        Recorder recorder = answer(500, "<html>oops</html>");
        assertEquals("Something Went Wrong!", recorder.error.getMessage());
        assertEquals("500", recorder.error.getCause().getMessage());
    }

    @Test
    public void failuresAreMappedByKind() {
        Recorder recorder = new Recorder();
        recorder.onFailure(call(), new IOException("down"));
        assertEquals("No Internet Connection", recorder.error.getMessage());
        assertEquals("0", recorder.error.getCause().getMessage());
        // The same recorder is reused, and this second failure overwrites the recorded error. A
        // non-IO failure gets code -1.
        recorder.onFailure(call(), new IllegalStateException("bad json"));
        assertEquals("-1", recorder.error.getCause().getMessage());
    }

    @Test
    public void successReachesOnSuccess() {
        Recorder recorder = new Recorder();
        Response<StatusMessageModel> ok = Response.success(new StatusMessageModel("done", 1));
        recorder.onResponse(call(), ok);
        assertSame(ok, recorder.success);
    }
}
