/*
 * Supplies Moxy with a new ApplicationsSelfieTokenView$$State for
 * ApplicationsSelfieTokenPresenter, recording view commands so they can be replayed to views that
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplicationsSelfieTokenView$$State;

public class ApplicationsSelfieTokenPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplicationsSelfieTokenView$$State();
    }
}
