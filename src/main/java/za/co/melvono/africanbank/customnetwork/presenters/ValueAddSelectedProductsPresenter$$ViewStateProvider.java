/*
 * Returns a new ValueAddSelectedProductsView$$State per getViewState call; Moxy routes the
 * presenter's view commands through this state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValueAddSelectedProductsView$$State;

public class ValueAddSelectedProductsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
       return new ValueAddSelectedProductsView$$State();
   }
}
