/*
 * Returns a new ValueAddedBrochureView$$State whenever getViewState is called; Moxy uses it to
 * hold and apply view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValueAddedBrochureView$$State;

public class ValueAddedBrochurePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ValueAddedBrochureView$$State();
    }
}
