package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;

/**
 * Callback for the cards statements list request, giving the response or the failure.
 */
public interface CardsStatementsListView extends BaseView {
    /**
     * The list names differ from generate, so one screen can show both results without a clash.
     */
    void onCardsStatementsListSuccess(ResponseCardsStatementsList responseCardsStatementsList);
    void onCardsStatementsListError(String message, ErrorObj errorObj);
}
