/*
 * Returns a fresh DOSDocumentEmailView$$State whenever Moxy asks for a view state, the object that
 * relays presenter commands to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DOSDocumentEmailView$$State;

public class DOSDocumentEmailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DOSDocumentEmailView$$State();
    }
}
