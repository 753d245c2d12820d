package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VersionRequiredView$$State;

/**
 * Gives Moxy the view state class used for SettingsVersionRequiredPresenter's view.
 */
public class SettingsVersionRequiredPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state object is returned on every call; nothing is kept here.
        return new VersionRequiredView$$State();
    }
}
