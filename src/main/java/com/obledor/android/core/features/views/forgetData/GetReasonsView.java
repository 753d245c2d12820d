package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

/**
 * Callback for the get reasons request, giving the response or the failure.
 */
public interface GetReasonsView extends BaseView {
    /**
     * Failure of loading the reasons list.
     */
    void onGetReasonsFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Delivers the reasons to choose from.
     */
    void onGetReasonsSuccess(GetReasonsOutput getReasonsOutput);
}
