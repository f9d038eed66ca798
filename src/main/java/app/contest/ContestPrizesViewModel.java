/*
 * Holds a ContestLiveData repository of its own, created with the view model and kept for its
 * life.
 */
package app.contest;

import app.repository.ContestLiveData;
import androidx.lifecycle.ViewModel;

public final
class ContestPrizesViewModel
    extends ViewModel {
    public final ContestLiveData repository;

    public ContestPrizesViewModel() {
        this.repository = new ContestLiveData();
    }
}
