/*
 * Delivers the loaded messages list to the implementing view, or an error message with an ErrorObj
 * when loading fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;

public interface MessagesListView2 extends BaseView {
    void onMessagesListLoaded(ResponseMessagesList response);
    void onMessagesListFailed(String errorMsg, ErrorObj reason);
}
