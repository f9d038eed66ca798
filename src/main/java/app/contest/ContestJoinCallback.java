/*
 * Forwards a join request into the list view model by posting the contest id to its
 * statusLiveData.
 */
package app.contest;

public final class ContestJoinCallback implements ContestAdapter.ContestJoinListener {

    public final ContestListViewModel viewModel;

    public ContestJoinCallback(ContestListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onJoinClick(String id) {
        // setValue must run on the main thread; a null id is posted as the text "null".
        viewModel.statusLiveData.setValue(String.valueOf(id));
    }
}
