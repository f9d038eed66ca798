/*
 * Holds the invite screen's InviteLiveData for the view model's lifetime, so it survives
 * configuration changes such as rotation.
 */
package app.invite;

import app.repository.InviteLiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class InviteViewModel extends ViewModel {
    public final InviteLiveData repository;

    public InviteViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        repository = new InviteLiveData();
    }
}
