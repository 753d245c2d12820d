/*
 * Declares the two outcomes a view receives for the access code pattern request, alongside the
 * loading calls it inherits through BaseView.
 */
package com.obledor.android.core.features.views.changeAccessCode;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeAccessCode.AccessCodePatternOutput;

public interface AccessCodePatternView extends BaseView {

    void onGetAccessCodePatternFailed(String message, ErrorObj error);

    void onGetAccessCodePatternSuccess(AccessCodePatternOutput outputObject);

}
