package app.invite;

import app.repository.InviteLiveData;

import g.q.p;
import androidx.lifecycle.ViewModel;

public final class InviteViewModel extends ViewModel {
    public final InviteLiveData repository;

    /**
     * Only the repository is kept. The view model exposes invite data through it.
     */
    public InviteViewModel() {
        new p<>();
        new p<>();
        new p<>();
        repository = new InviteLiveData();
    }
}
