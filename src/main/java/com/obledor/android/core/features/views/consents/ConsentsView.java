package com.obledor.android.core.features.views.consents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Screen contract for consents; each request reports through a matching success or failure
 * callback.
 */
public interface ConsentsView extends BaseView {
    /**
     * Loading and inserting consents report through separate failed/success pairs.
     */
    void onGetConsentsFailed(String message, ErrorObj error);

    void onGetConsentsSuccess(ConsentsListOutput output);

    void onInsertConsentsFailed(String message, ErrorObj error);

    /**
     * An insert success carries a generic output rather than a consents list.
     */
    void onInsertConsentsSuccess(GenericOutput output);
}
