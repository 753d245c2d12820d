/*
 * Supplies Moxy with the view state for the first-login get-documents presenter by returning a new
 * FirstLoginGetDocumentsView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginGetDocumentsView$$State;

public class FirstLoginGetDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginGetDocumentsView$$State();
    }
}
