/*
 * Declares the callbacks for sending a crash report and for sending logs as multiple requests.
 */
package com.obledor.android.core.features.views.logger;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

/**
 * Screen contract for sending the crash report and the logs.
 */
public interface LoggerView extends BaseView {

    /**
     * The crash report result arrives as a single string, with no separate failure callback.
     */
    void onSendCrashReportResult(String result);

    void onSendLogMultipleRequestsFailed(String errorMessage, ErrorObj errorObj);

    void onSendLogMultipleRequestsSuccess(ResponseGenericConfirmation response);
}
