package app.contest;

import app.repository.ContestLiveData;

/**
 * View model that creates and holds its own ContestLiveData repository.
 */
public final
class ContestWinnersViewModel
    extends g.q.x {
    public final ContestLiveData repository;

    public ContestWinnersViewModel() {
        this.repository = new ContestLiveData();
    }
}
