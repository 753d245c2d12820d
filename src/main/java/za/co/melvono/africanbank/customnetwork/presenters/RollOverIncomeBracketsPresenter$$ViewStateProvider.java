/*
 * Provides Moxy with a RollOverIncomeBracketsView$$State for RollOverIncomeBracketsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverIncomeBracketsView$$State;

public class RollOverIncomeBracketsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a separate instance, and nothing is cached here.
        return new RollOverIncomeBracketsView$$State();
    }
}
