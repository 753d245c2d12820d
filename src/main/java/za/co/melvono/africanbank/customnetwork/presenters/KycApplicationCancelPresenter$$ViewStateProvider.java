/*
 * Returns a fresh KycApplicationCancelView$$State from each getViewState call, supplying Moxy with
 * the view state that KycApplicationCancelPresenter drives.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycApplicationCancelView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class KycApplicationCancelPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycApplicationCancelView$$State();
    }
}
