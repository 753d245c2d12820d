/*
 * Builds the view state that Moxy keeps for the validate-status presenter, which holds the
 * commands sent to SelvoNorPaymentValidateStatusView.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SelvoNorPaymentValidateStatusView$$State;

/**
 * Gives Moxy the view state class used for SelvoNorPaymentValidateStatusPresenter's view.
 */
public class SelvoNorPaymentValidateStatusPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state object is returned on every call; nothing is cached here.
        return new SelvoNorPaymentValidateStatusView$$State();
    }
}
