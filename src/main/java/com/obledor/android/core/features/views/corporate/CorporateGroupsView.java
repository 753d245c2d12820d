/*
 * Declares the callbacks for loading corporate custom groups and corporate group accounts, each
 * with a success carrying its output and a failure carrying a message and an ErrorObj;
 * CorporateGroupsView$$State implements it to queue and relay these calls.
 */
package com.obledor.android.core.features.views.corporate;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;

/**
 * Screen contract for corporate groups; each request reports through a matching success or failure
 * callback.
 */
public interface CorporateGroupsView extends BaseView {
    void onGetCorporateCustomGroupsFailed(String message, ErrorObj errorObj);

    void onGetCorporateGroupAccountsFailed(String message, ErrorObj errorObj);

    void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput);

    void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput);
}
