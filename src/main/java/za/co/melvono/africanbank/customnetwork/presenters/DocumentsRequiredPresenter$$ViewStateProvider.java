/*
 * Builds and returns a fresh DocumentsRequiredView$$State on each getViewState call, so Moxy never
 * receives the same instance twice.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsRequiredView$$State;

public class DocumentsRequiredPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsRequiredView$$State();
    }


}
