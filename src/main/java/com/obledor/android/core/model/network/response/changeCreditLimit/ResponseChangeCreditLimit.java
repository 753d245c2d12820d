/*
 * Holds the reply to a credit-limit change. The result is a Card read from the JSON key "Result",
 * and the status fields come from the five-argument ResponseObject constructor.
 */
package com.obledor.android.core.model.network.response.changeCreditLimit;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseChangeCreditLimit extends ResponseObject implements Serializable {

    private static final long serialVersionUID = -1153571077817181464L;

    /**
     * The Card is kept as passed or parsed, with no copy and no null check.
     */
    @SerializedName("Result")
    private Card result;

    /**
     * The super call takes the order error, messages, isSuccess, metaInfo, requestId. Swapping the
     * String or Boolean arguments still compiles.
     */
    public ResponseChangeCreditLimit(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, Card result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public Card getResult() {
        return result;
    }

    public void setResult(Card result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseChangeCreditLimit{" +
                "Result=" + result +
                '}';
    }

}
