/*
 * Supplies Moxy with the view state used by the document acceptance presenter, through which every
 * view command is recorded and passed on to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentAcceptanceShapMeView$$State;

public class DocumentAcceptanceShapMePresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentAcceptanceShapMePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentAcceptanceShapMeView$$State();
    }
}
