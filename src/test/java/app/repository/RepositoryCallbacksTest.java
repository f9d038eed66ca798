/*
 * Each repository callback runs against a started test backend with a signed-in user, making real
 * API calls, and each test waits for the LiveData the callback fills. List pages must carry the
 * type passed in. Detail and status callbacks must publish a body on success and a false flag or
 * null on error. The home callback must publish the user's wallet data.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.taltelix.android.models.StatusMessageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.ApiService;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

@RunWith(RobolectricTestRunner.class)
public class RepositoryCallbacksTest {
    private ApiService api;

    /**
     * This runs before each test: the backend is started and a user signed in before the API
     * service is obtained.
     */
    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        TestBackend.signIn("repo-user");
        api = ApiClient.getApiService();
    }

    @Test
    public void listCallbackPublishesEachPageWithItsType() throws Exception {
        OfferLiveData holder = new OfferLiveData();
        api.getOffers(1).enqueue(new OfferListCallback(holder, 7));
        // The pair's first element is the 7 passed to the callback, not a value from the server.
        // Page 1 holds 5 offers.
        assertEquals(Integer.valueOf(7), await(holder.offerLists).getFirst());
        assertEquals(5, holder.offerLists.getValue().getSecond().size());

        // The value is reset to null so that what is read next can only come from the page-2
        // answer, which holds a single offer.
        holder.offerLists.setValue(null);
        api.getOffers(2).enqueue(new OfferListCallback(holder, 7));
        assertEquals(1, await(holder.offerLists).getSecond().size());
    }

    @Test
    public void detailCallbackPublishesTheBodyOrFalseOnError() throws Exception {
        OfferLiveData holder = new OfferLiveData();
        api.getOfferDetails("5").enqueue(new OfferDetailCallback(holder));
        assertTrue(await(holder.offerDetail).getFirst());
        assertEquals(2, holder.offerDetail.getValue().getSecond().getSteps().size());

        // Cleared for the same reason. The unknown id "missing" must yield FALSE with no body.
        holder.offerDetail.setValue(null);
        api.getOfferDetails("missing").enqueue(new OfferDetailCallback(holder));
        assertEquals(Boolean.FALSE, await(holder.offerDetail).getFirst());
        assertNull(holder.offerDetail.getValue().getSecond());
    }

    @Test
    public void homeCallbackPublishesTheSignedInUsersData() throws Exception {
        HomeLiveData holder = new HomeLiveData();
        api.getHome("fcm").enqueue(new HomeCallback(holder));
        assertEquals("120", await(holder.home).getSecond().getWalletAmount());
    }

    @Test
    public void statusCallbackPublishesTheMessageOrNullOnAnHttpError() throws Exception {
        MutableLiveData<StatusMessageModel> joined = new MutableLiveData<>();
        api.joinContest("c1").enqueue(new StatusMessageCallback(joined));
        assertTrue(await(joined).getMessage().contains("Weekly sprint"));

        // The value starts non-null so the callback's publishing of null can be seen. The same
        // user joining c1 a second time gets an HTTP error.
        MutableLiveData<StatusMessageModel> again = new MutableLiveData<>(new StatusMessageModel("x", 0));
        api.joinContest("c1").enqueue(new StatusMessageCallback(again));
        // The expected value is null, so the test polls instead: up to 500 rounds of idling the
        // main looper and sleeping 10 ms, about 5 s, stopping once the value turns null.
        for (int i = 0; i < 500 && again.getValue() != null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNull(again.getValue());
    }
}
