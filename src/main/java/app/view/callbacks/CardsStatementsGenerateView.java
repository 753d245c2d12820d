package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;

/**
 * Callback for the cards statements generate request, giving the response or the failure.
 */
public interface CardsStatementsGenerateView extends BaseView {
    /**
     * Statement generate outcomes have their own names, so they stay apart from the statement list
     * callbacks.
     */
    void onCardsStatementsGenerateSuccess(ResponseCardsStatementsGenerate responseCardsStatementsGenerate);
    void onCardsStatementsGenerateError(String message, ErrorObj errorObj);
}
