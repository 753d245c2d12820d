package com.obledor.android.core.features.views.branches;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

/**
 * Callback for the branches request, giving the response or the failure.
 */
public interface BranchesView extends BaseView {
    /**
     * Failure carries a message plus the error object, and success carries the whole response.
     */
    void onBranchesFailed(String message, ErrorObj errorObj);
    void onBranchesSuccess(ResponseBranches response);
}
