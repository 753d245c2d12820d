package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;

import java.util.List;

/**
 * View callbacks for user login questions; the presenter reports each outcome through one of the
 * methods below.
 */
public interface UserLoginQuestionsView extends BaseView {
    void onGetUserLoginQuestionsSuccess(ResponseUserLoginQuestions response);
    void onGetUserLoginQuestionsFailed(String message, ErrorObj error);
    /**
     * The permission failure sits beside the questions request; deniedPermissions lists what was
     * refused, while message and error describe it.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> deniedPermissions);
}
