package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

/**
 * View callbacks for get bank; the presenter reports each outcome through one of the methods below.
 */
public interface GetBankView extends BaseView {
    /**
     * Single bank and bank list lookups report separately, through GetBankOutput and
     * GetBanksOutput.
     */
    void onGetBankSuccess(GetBankOutput getBankOutput);
    void onGetBankFailed(String errorMessage, ErrorObj errorObj);
    void onGetBanksSuccess(GetBanksOutput getBanksOutput);
    void onGetBanksFailed(String errorMessage, ErrorObj errorObj);
}
