/*
 * Supplies a new DetailsUserCloseView$$State as the Moxy view state for DetailsUserClosePresenter
 * whenever getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DetailsUserCloseView$$State;

public class DetailsUserClosePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DetailsUserCloseView$$State();
    }
}
