package app.contest;

import app.repository.ContestLiveData;

/**
 * View model that creates and holds its own ContestLiveData repository.
 */
public final
class ContestPrizesViewModel
    extends g.q.x {
    public final ContestLiveData repository;

    public ContestPrizesViewModel() {
        this.repository = new ContestLiveData();
    }
}
