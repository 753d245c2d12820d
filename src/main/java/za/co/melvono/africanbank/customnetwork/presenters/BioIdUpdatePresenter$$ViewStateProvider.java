/*
 * Hands Moxy a new BioIdUpdateView$$State on every getViewState call; earlier instances are never
 * returned again.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BioIdUpdateView$$State;

public class BioIdUpdatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BioIdUpdateView$$State();
    }


}
