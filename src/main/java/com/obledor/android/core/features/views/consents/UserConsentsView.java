package com.obledor.android.core.features.views.consents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Screen contract for user consents; each request reports through a matching success or failure
 * callback.
 */
public interface UserConsentsView extends BaseView {
    /**
     * Reading and updating user consents report through separate failed/success pairs.
     */
    void onGetUserConsentsFailed(String message, ErrorObj error);

    void onGetUserConsentsSuccess(ConsentsListOutput output);

    void onUpdateConsentsFailed(String message, ErrorObj error);

    /**
     * An update success carries a generic output rather than a consents list.
     */
    void onUpdateConsentsSuccess(GenericOutput output);
}
