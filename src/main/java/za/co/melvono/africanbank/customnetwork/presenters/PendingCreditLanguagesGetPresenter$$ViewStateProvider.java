/*
 * Hands Moxy a new PendingCreditLanguagesGetView$$State for the languages presenter. Commands sent
 * through the view state are kept in it and replayed to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditLanguagesGetView$$State;

public class PendingCreditLanguagesGetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditLanguagesGetView$$State();
    }
}
