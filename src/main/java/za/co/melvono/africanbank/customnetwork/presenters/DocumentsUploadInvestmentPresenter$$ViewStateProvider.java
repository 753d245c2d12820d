/*
 * Gives Moxy the view state for the investment document upload presenter, through which upload
 * results and errors are sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsUploadInvestmentView$$State;

public class DocumentsUploadInvestmentPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsUploadInvestmentPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsUploadInvestmentView$$State();
    }
}
