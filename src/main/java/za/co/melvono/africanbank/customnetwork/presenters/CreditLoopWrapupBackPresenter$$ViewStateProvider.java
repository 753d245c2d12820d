/*
 * Builds a new CreditLoopWrapupBackView$$State for Moxy whenever getViewState runs; the provider
 * holds no previously built instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditLoopWrapupBackView$$State;

public class CreditLoopWrapupBackPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditLoopWrapupBackView$$State();
    }


}
