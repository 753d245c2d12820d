/*
 * Creates a fresh BioIdApplicationUpdateView$$State for Moxy on each getViewState call, never
 * returning a previously built instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BioIdApplicationUpdateView$$State;

public class BioIdApplicationUpdatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BioIdApplicationUpdateView$$State();
    }


}
