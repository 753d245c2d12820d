/*
 * Declares the callbacks for changing an omnichannel code: a simulation step, the change itself
 * and a lookup of all user aliases, each with a success and a failure method.
 */
package com.obledor.android.core.features.views.changeOmnichannelCode;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeOmnichannelCode.AllUserAliasOutput;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;

/**
 * View callbacks for change omnichannel code; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ChangeOmnichannelCodeView extends BaseView {
    /**
     * The simulation and the real change share the GenericTransactionOutput result type.
     */
    void onChangeOmnichannelCodeSimulationSuccess(GenericTransactionOutput genericTransactionOutput);
    void onChangeOmnichannelCodeSimulationFailed(String message, ErrorObj error);
    void onChangeOmnichannelCodeSuccess(GenericTransactionOutput genericTransactionOutput);
    void onChangeOmnichannelCodeFailed(String message, ErrorObj error);
    /**
     * Alias lookup failures arrive with the same message and ErrorObj pair as the other failures.
     */
    void onGetAllUserAliasFailed(String message, ErrorObj error);
    void onGetAllUserAliasSuccess(AllUserAliasOutput allUserAliasOutput);
}
