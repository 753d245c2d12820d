/*
 * Supplies Moxy with the view state for SaveDocumentsUserPresenter, building a new
 * SaveDocumentsUserView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SaveDocumentsUserView$$State;

public class SaveDocumentsUserPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaveDocumentsUserView$$State();
    }
}
