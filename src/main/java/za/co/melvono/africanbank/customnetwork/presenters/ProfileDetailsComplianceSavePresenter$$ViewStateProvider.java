/*
 * Supplies Moxy with the view state for ProfileDetailsComplianceSavePresenter; every getViewState
 * call returns a new ProfileDetailsComplianceSaveView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileDetailsComplianceSaveView$$State;

public class ProfileDetailsComplianceSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileDetailsComplianceSaveView$$State();
    }
}
