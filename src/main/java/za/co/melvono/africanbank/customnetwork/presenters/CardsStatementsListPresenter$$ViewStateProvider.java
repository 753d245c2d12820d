/*
 * Creates a new CardsStatementsListView$$State for Moxy, the view state the statements-list
 * presenter uses to hold and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsStatementsListView$$State;

public class CardsStatementsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsStatementsListView$$State();
    }
}
