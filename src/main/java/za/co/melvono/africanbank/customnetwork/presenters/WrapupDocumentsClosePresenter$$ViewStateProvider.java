/*
 * Supplies Moxy with the view state for WrapupDocumentsClosePresenter: each getViewState call
 * creates a new WrapupDocumentsCloseView$$State, which records view commands and replays them to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.WrapupDocumentsCloseView$$State;

public class WrapupDocumentsClosePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WrapupDocumentsCloseView$$State();
    }
}
