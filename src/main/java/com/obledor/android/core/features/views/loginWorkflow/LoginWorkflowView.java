/*
 * Declares the two outcomes a login workflow view handles: success carrying the output, or failure
 * carrying a code, an error object and an authorization exception; loading calls come from
 * BaseView.
 */
package com.obledor.android.core.features.views.loginWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;

import net.openid.appauth.AuthorizationException;

public interface LoginWorkflowView extends BaseView {
    void onExecuteSuccess(LoginWorkflowOutput output);
    void onExecuteFailed(String code, ErrorObj error, AuthorizationException exception);
}
