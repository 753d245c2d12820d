package com.obledor.android.core.features.views.changeAccessCode;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeAccessCode.ChangeAccessCodeOutput;

/**
 * View callbacks for change access code; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ChangeAccessCodeView extends BaseView {
    /**
     * Only the access code types request reports a failure here. No matching success callback is
     * declared.
     */
    void onGetAccessCodeTypesFailed(String message, ErrorObj error);
    /**
     * Success of the change is reported through this result callback rather than an
     * onChange...Success method.
     */
    void onChangeAccessResult(ChangeAccessCodeOutput changeAccessCodeOutput);
    void onChangeAccessFailed(String message, ErrorObj error);
}
