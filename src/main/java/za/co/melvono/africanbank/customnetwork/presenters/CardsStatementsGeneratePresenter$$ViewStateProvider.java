/*
 * Hands Moxy a new CardsStatementsGenerateView$$State so the statement-generation presenter can
 * record view commands and replay them.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsStatementsGenerateView$$State;

public class CardsStatementsGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsStatementsGenerateView$$State();
    }
}
