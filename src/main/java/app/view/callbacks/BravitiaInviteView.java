package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;

/**
 * Callback for a bravitia member invite, giving the invite response or an error message.
 */
public interface BravitiaInviteView extends BaseView {
    void onBravitiaInviteSent(ResponseBravitiaInviteMember response);
    void onBravitiaInviteFailed(String errorMsg, ErrorObj reason);
}
