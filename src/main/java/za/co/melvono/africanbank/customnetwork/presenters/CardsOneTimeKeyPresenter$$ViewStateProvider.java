/*
 * Creates a new CardsOneTimeKeyView$$State for Moxy, the view state the one-time-key presenter
 * uses to hold and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsOneTimeKeyView$$State;

public class CardsOneTimeKeyPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsOneTimeKeyView$$State();
    }
}
