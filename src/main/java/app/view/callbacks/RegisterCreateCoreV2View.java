/*
 * Callback contract for the V2 core registration create call: the view gets the loaded response,
 * or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;

public interface RegisterCreateCoreV2View extends BaseView {
    void onRegisterCreateCoreV2Loaded(ResponseRegisterCreateCoreV2 response);

    void onRegisterCreateCoreV2Failed(String message, ErrorObj errorObj);
}
