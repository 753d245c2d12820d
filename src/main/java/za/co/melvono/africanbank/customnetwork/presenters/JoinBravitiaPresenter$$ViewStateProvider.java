package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.JoinBravitiaView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class JoinBravitiaPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Supplies the view state for JoinBravitiaPresenter.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state object is returned every time.
        return new JoinBravitiaView$$State();
    }
}
