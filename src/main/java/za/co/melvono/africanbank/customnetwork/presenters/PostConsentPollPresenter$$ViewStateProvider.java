/*
 * Gives Moxy the view state for PostConsentPollPresenter. Each getViewState call returns a new
 * PostConsentPollView$$State for the view's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PostConsentPollView$$State;

public class PostConsentPollPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PostConsentPollView$$State();
    }
}
