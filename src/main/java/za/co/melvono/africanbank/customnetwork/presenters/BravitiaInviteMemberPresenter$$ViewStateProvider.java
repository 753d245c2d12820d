package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaInviteMemberView$$State;

/**
 * Supplies Moxy a new view state for BravitiaInviteMemberPresenter each time it is asked.
 */
public class BravitiaInviteMemberPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaInviteMemberView$$State on every call; nothing is cached here.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaInviteMemberView$$State();
    }
}
