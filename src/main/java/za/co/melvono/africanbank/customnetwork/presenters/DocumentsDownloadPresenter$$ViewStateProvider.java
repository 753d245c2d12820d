/*
 * Gives Moxy the view state for the documents download presenter; commands the presenter issues
 * pass through this state before reaching the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsDownloadView$$State;

public class DocumentsDownloadPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsDownloadPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsDownloadView$$State();
    }
}
