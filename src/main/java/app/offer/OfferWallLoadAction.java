/*
 * Runs as a no-argument Kotlin function that makes sure the shared SmsOfferLiveData instance
 * exists, sends the SMS-offer request and observes its result for the given fragment. Each call
 * sends a fresh request into a new MutableLiveData handed to StatusMessageCallback. That LiveData
 * is watched by an OfferWallStatusObserver tied to the fragment's view lifecycle.
 */
package app.offer;

import com.taltelix.android.offer.OfferWallFragment;

import app.network.ApiClient;
import app.repository.StatusMessageCallback;
import app.repository.SmsOfferLiveData;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OfferWallLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final OfferWallFragment fragment;

    public OfferWallLoadAction(OfferWallFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        OfferWallFragment offerWallFragment = this.fragment;
        // Fails fast with NullPointerException when the action was built without a fragment.
        Objects.requireNonNull(offerWallFragment);
        // Create the shared repository on first use
        SmsOfferLiveData repository = SmsOfferLiveData.instance;
        if (repository == null) {
            SmsOfferLiveData.instance = new SmsOfferLiveData();
        }
        if (SmsOfferLiveData.instance != null) {
            MutableLiveData offers = new MutableLiveData<>();
            ApiClient.getApiService().sendSmsOffer().enqueue(new StatusMessageCallback(offers));
            // Using the view lifecycle owner detaches the observer when the fragment's view is
            // destroyed. getViewLifecycleOwner throws if it is called before the view exists. A
            // value set before this line still arrives, because LiveData delivers its latest value
            // when an observer becomes active.
            offers.observe(offerWallFragment.getViewLifecycleOwner(), new OfferWallStatusObserver(offerWallFragment));
        }
        return Unit.INSTANCE;
    }
}
