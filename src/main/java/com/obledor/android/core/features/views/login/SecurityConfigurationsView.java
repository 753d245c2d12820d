package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import java.util.List;

/**
 * View callbacks for security configurations; the presenter reports each outcome through one of the
 * methods below.
 */
public interface SecurityConfigurationsView extends BaseView {
    void onGetSecurityConfigurationsSuccess(ResponseSecurityConfigurations response);
    void onGetSecurityConfigurationsFailed(String message, ErrorObj error);
    /**
     * Besides the configurations request, this view also hears about denied mandatory permissions,
     * with their names in deniedPermissions.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> deniedPermissions);
}
