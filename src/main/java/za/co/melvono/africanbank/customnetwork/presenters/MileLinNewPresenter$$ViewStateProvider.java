package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MileLinNewView$$State;

public class MileLinNewPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Supplies the Moxy view state used to queue and replay MileLinNewView commands.
        return new MileLinNewView$$State();
    }
}
