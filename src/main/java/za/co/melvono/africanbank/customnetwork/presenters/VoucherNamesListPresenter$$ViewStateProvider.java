/*
 * Returns a new VoucherNamesListView$$State on each getViewState call; Moxy keeps the presenter's
 * view commands in it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VoucherNamesListView$$State;

public class VoucherNamesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
       return new VoucherNamesListView$$State();
   }
}
