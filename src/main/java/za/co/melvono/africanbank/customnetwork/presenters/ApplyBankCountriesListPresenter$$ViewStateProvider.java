/*
 * Supplies Moxy with a new ApplyBankCountriesListView$$State for ApplyBankCountriesListPresenter,
 * which records view commands and replays them to views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankCountriesListView$$State;

public class ApplyBankCountriesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankCountriesListView$$State();
    }
}
