package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;

/**
 * Callback for the decline advice request, giving the response or the failure.
 */
public interface DeclineAdviceView extends BaseView {
    void onDeclineAdviceFailed(String message, ErrorObj errorObj);
    /**
     * Success path. Unlike most callbacks here it has no Received suffix, so search for
     * onDeclineAdvice exactly.
     */
    void onDeclineAdvice(ResponseDeclineAdvice responseDeclineAdvice);
}
