/*
 * Adds two result/error callback pairs, one for loading an available survey and one for submitting
 * a response, to the methods inherited through BaseView.
 */
package com.obledor.android.core.features.views.userEngagementHub;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;

public interface UserEngagementHubView extends BaseView {

    void onGetAvailableSurveySuccess(AvailableSurveyOutput availableSurveyOutput);

    /**
     * Failures pass both a message and an error object to the view.
     */
    void onGetAvailableSurveyFailed(String errorMessage, ErrorObj errorObj);

    void onSetSurveyResponseSuccess(SetSurveyOutput setSurveyOutput);

    void onSetSurveyResponseFailed(String errorMessage, ErrorObj errorObj);
}
