/*
 * Gives Moxy the view state for RegisterSaveConsultantCodePresenter by building a
 * RegisterSaveConsultantCodeView$$State, the MvpViewState through which the presenter's commands
 * reach its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterSaveConsultantCodeView$$State;

public class RegisterSaveConsultantCodePresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterSaveConsultantCodePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance per call, so presenters never share one.
        return new RegisterSaveConsultantCodeView$$State();
    }
}
