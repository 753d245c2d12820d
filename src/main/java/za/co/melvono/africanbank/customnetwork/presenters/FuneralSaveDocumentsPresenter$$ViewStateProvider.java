/*
 * Supplies the Moxy view state for FuneralSaveDocumentsPresenter; each getViewState call returns a
 * new FuneralSaveDocumentsView$$State that routes the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralSaveDocumentsView$$State;

public class FuneralSaveDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralSaveDocumentsView$$State();
    }
}
