/*
 * Returns a new UserProcessContractsView$$State on every getViewState call; Moxy uses such a
 * provider to build the state object that relays presenter commands to views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.UserProcessContractsView$$State;

public class UserProcessContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
       return new UserProcessContractsView$$State();
   }
}
