package com.obledor.android.core.features.views.email;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * View callbacks for email documents; the presenter reports each outcome through one of the methods
 * below.
 */
public interface EmailDocumentsView extends BaseView {
    /**
     * Success of sending the operation by email.
     */
    void onSendEmailOperationSuccess(ResponseGeneric response);
    void onSendEmailOperationFailed(String message, ErrorObj er);
    /**
     * The send with an attachment has its own success and failure callbacks, apart from the plain
     * operation email.
     */
    void onSendEmailWithAttachmentSuccess(ResponseGeneric response);
    void onSendEmailWithAttachmentFailed(String message, ErrorObj er);
}
