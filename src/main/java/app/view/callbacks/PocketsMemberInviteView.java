package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;

/**
 * Callback for the pockets member invite request, giving the response or the failure.
 */
public interface PocketsMemberInviteView extends BaseView {
    void onPocketsMemberInviteSuccess(ResponsePocketsMemberInvite responsePocketsMemberInvite);
    /**
     * This is the same onFailure signature as the decline callback. An implementer of both cannot
     * tell from the call which request failed.
     */
    void onFailure(String message, ErrorObj error);
}
