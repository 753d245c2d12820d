/*
 * Supplies Moxy with the view state for RTCFeePresenter; each getViewState call creates a new
 * RTCFeeView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RTCFeeView$$State;

public class RTCFeePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RTCFeeView$$State();
    }
}
