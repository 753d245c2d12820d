/*
 * Gives Moxy the view state for PopiaOtpPresenter. Each getViewState call returns a new
 * PopiaOtpView$$State for view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PopiaOtpView$$State;

public class PopiaOtpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PopiaOtpView$$State();
    }
}
