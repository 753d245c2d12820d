/*
 * Supplies Moxy with the view state for the first-login save-documents presenter by returning a
 * new FirstLoginSaveDocumentsView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginSaveDocumentsView$$State;

public class FirstLoginSaveDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginSaveDocumentsView$$State();
    }
}
