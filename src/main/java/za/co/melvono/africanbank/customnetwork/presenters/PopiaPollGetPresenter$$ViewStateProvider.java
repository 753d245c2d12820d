/*
 * Gives Moxy the view state for PopiaPollGetPresenter. Each getViewState call returns a new
 * PopiaPollGetView$$State for the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PopiaPollGetView$$State;

public class PopiaPollGetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PopiaPollGetView$$State();
    }
}
