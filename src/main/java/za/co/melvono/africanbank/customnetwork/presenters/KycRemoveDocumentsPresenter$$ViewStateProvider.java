/*
 * Builds a new KycRemoveDocumentsView$$State for every getViewState call, giving Moxy the view
 * state object it works through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycRemoveDocumentsView$$State;

public class KycRemoveDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycRemoveDocumentsView$$State();
    }
}
