/*
 * Tells the implementing view whether a money-send cancel succeeded, with its response, or failed,
 * with a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;

public interface MoneySendCancelView extends BaseView {
    void onMoneySendCancelled(ResponseMoneySendCancel response);
    void onMoneySendCancelFailed(String errorMsg, ErrorObj reason);
}
