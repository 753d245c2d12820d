/*
 * Gives Moxy the view state for RegisterTitlesListPresenter: each getViewState call builds a new
 * RegisterTitlesListView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterTitlesListView$$State;

public class RegisterTitlesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterTitlesListView$$State();
    }
}
