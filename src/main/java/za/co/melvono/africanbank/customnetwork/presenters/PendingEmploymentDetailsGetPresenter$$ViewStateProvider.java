/*
 * Moxy ViewStateProvider producing a fresh PendingEmploymentDetailsGetView$$State each time
 * getViewState is invoked.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEmploymentDetailsGetView$$State;

public class PendingEmploymentDetailsGetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingEmploymentDetailsGetView$$State();
    }
}
