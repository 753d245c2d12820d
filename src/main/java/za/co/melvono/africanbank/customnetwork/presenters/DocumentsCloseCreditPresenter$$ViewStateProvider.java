/*
 * Moxy gets a newly constructed DocumentsCloseCreditView$$State from every getViewState call;
 * earlier instances are never handed out again.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsCloseCreditView$$State;

public class DocumentsCloseCreditPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsCloseCreditView$$State();
    }


}
