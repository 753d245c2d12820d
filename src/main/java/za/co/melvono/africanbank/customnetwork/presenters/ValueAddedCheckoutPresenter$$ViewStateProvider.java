/*
 * Returns a new ValueAddedCheckoutView$$State each time getViewState is called; Moxy holds the
 * presenter's commands to its views in this state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValueAddedCheckoutView$$State;

public class ValueAddedCheckoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
       return new ValueAddedCheckoutView$$State();
   }
}
