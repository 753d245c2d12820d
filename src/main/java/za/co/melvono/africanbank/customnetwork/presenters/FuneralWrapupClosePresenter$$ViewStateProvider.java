/*
 * Supplies Moxy with the view state for the funeral wrap-up close presenter by returning a new
 * FuneralWrapupCloseView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralWrapupCloseView$$State;

public class FuneralWrapupClosePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralWrapupCloseView$$State();
    }
}
