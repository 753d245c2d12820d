/*
 * Supplies Moxy with the view state for the insurance CLP list presenter by returning a new
 * InsuranceCLPListView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InsuranceCLPListView$$State;

public class InsuranceCLPListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InsuranceCLPListView$$State();
    }
}
