/*
 * Creates the DebitAndStopReasonsView$$State that Moxy attaches to DebitAndStopReasonsPresenter,
 * returning a new instance on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DebitAndStopReasonsView$$State;

public class DebitAndStopReasonsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebitAndStopReasonsView$$State();
    }
}
