/*
 * Holds the reply to a change of card payment options. The result is a whole Card object under the
 * JSON key "Result", and the common status fields come from ResponseObject.
 */
package com.obledor.android.core.model.network.response.changeCardPaymentOptions;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseChangeCardPaymentOptions extends ResponseObject implements Serializable{


    private static final long serialVersionUID = 981404406780706563L;


    /**
     * Gson fills the Card directly from "Result" with no wrapper object. The Card is held as given
     * and may be null.
     */
    @SerializedName("Result")
    private Card result;

    public ResponseChangeCardPaymentOptions(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, Card result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public Card getResult() {
        return result;
    }

    public void setResult(Card result) {
        this.result = result;
    }

    /**
     * Labels the value "Result=" with a capital R, unlike the lowercase label in the cheque and
     * access-code replies. It leaves out the inherited fields.
     */
    @Override
    public String toString() {
        return "ResponseChangeCardPaymentOptions{" +
                "Result=" + result +
                '}';
    }

}
