/*
 * Supplies Moxy with a new KycApplicationUpdateView$$State on each getViewState call; this is the
 * view state that KycApplicationUpdatePresenter's commands go through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycApplicationUpdateView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class KycApplicationUpdatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycApplicationUpdateView$$State();
    }
}
