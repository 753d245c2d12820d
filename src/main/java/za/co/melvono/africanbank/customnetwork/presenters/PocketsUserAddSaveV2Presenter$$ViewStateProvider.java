/*
 * Gives Moxy the view state for PocketsUserAddSaveV2Presenter. Each getViewState call returns a
 * new PocketsUserAddSaveV2View$$State holding the commands meant for the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddSaveV2View$$State;

public class PocketsUserAddSaveV2Presenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserAddSaveV2View$$State();
    }
}
