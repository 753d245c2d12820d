package com.obledor.android.core.features.views.generalSettings;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generalSettings.AlertCustomerDataOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * View callbacks for alert customer data; the presenter reports each outcome through one of the
 * methods below.
 */
public interface AlertCustomerDataView extends BaseView {
    /**
     * Failure of reading the alert customer data.
     */
    void onGetAlertCustomerDataFailed(String errorMessage, ErrorObj erroObj);
    /**
     * Delivers the stored alert customer data.
     */
    void onGetAlertCustomerDataSuccess(AlertCustomerDataOutput alertCustomerDataOutput);
    /**
     * Failure of saving alert data, reported apart from the read failure.
     */
    void onInsertAlertCustomerDataFailed(String errorMessage, ErrorObj erroObj);
    /**
     * Success of the save returns only a generic output.
     */
    void onInsertAlertCustomerDataSuccess(GenericOutput genericOutput);
}
