package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.operations.GetCorporateGroupsOutput;
import com.obledor.android.core.model.output.operations.GetOperationsCreatorsOutput;

/**
 * View callbacks for operations filter; the presenter reports each outcome through one of the
 * methods below.
 */
public interface OperationsFilterView extends BaseView {
    /**
     * Corporate groups and operation creators load through separate requests, each with its own
     * success and failure pair.
     */
    void onGetCorporateGroupsSuccess(GetCorporateGroupsOutput corporateGroupsOutput);
    void onGetCorporateGroupsFailed(String errorMessage, ErrorObj errorObj);
    void onGetOperationsCreatorsSuccess(GetOperationsCreatorsOutput operationsCreatorsOutput);
    void onGetOperationsCreatorsFailed(String errorMessage, ErrorObj errorObj);
}
