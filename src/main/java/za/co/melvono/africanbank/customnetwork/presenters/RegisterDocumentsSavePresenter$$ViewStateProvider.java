/*
 * Gives Moxy the view state for RegisterDocumentsSavePresenter: each getViewState call builds a
 * new RegisterDocumentsSaveView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterDocumentsSaveView$$State;

public class RegisterDocumentsSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterDocumentsSaveView$$State();
    }
}
