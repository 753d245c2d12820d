package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberDecline;

/**
 * Callback for the pockets member decline request, giving the response or the failure.
 */
public interface PocketsMemberDeclineView extends BaseView {
    void onPocketsMemberDeclineSuccess(ResponsePocketsMemberDecline responsePocketsMemberDecline);
    /**
     * onFailure(String, ErrorObj) also appears in the invite, processes-check, compliance-details
     * and creation-rules callbacks. A class implementing several of them gets one shared method.
     */
    void onFailure(String message, ErrorObj error);
}
