/*
 * Supplies Moxy with a new ApplicationTrackerView$$State for ApplicationTrackerPresenter; that
 * view state records commands sent to the view and replays them to views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplicationTrackerView$$State;

public class ApplicationTrackerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplicationTrackerView$$State();
    }
}
