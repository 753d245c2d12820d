/*
 * Supplies Moxy with a new ApplyBankDepositsMontlyListView$$State for
 * ApplyBankDepositsMontlyListPresenter, letting recorded view commands be replayed to views that
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankDepositsMontlyListView$$State;

public class ApplyBankDepositsMontlyListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankDepositsMontlyListView$$State();
    }
}
