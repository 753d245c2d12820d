/*
 * Reports a first-login resume process in three ways: loaded with its response, failed with an
 * ErrorObj, or stepped. The failure and step callbacks also carry an int level.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

public interface FirstLoginResumeView extends BaseView {
    void onResumeLoaded(ResponseFirstLoginResumeProcess response);
    void onResumeFailed(String errorMsg, ErrorObj reason,int level);
    void onResumeStep(String errorMsg, int level);
}
