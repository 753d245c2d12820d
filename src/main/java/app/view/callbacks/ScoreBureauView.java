/*
 * Gives the implementing view the bureau score response on success, or an error message and
 * ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;

public interface ScoreBureauView extends BaseView {
    void onScoreBureauLoaded(ResponseGetScoreBureau response);
    void onScoreBureauFailed(String errorMsg, ErrorObj reason);
}
