/*
 * Supplies Moxy with the view state for ApplyBankRulesPresenter, creating a new
 * ApplyBankRulesView$$State whenever getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankRulesView$$State;

public class ApplyBankRulesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankRulesView$$State();
    }
}
