/*
 * Gives Moxy the view state for ValidateOCRDocumentsPresenter: each getViewState call builds a new
 * ValidateOCRDocumentsView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValidateOCRDocumentsView$$State;

public class ValidateOCRDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ValidateOCRDocumentsView$$State();
    }
}
