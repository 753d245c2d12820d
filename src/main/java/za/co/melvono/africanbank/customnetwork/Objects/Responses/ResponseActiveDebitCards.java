/*
 * Holds the active debit cards reply. Unlike the credit card list, the cards sit one level deeper,
 * in "CardsDetails" inside the "Result" object. That result extends ResponseResultObject to carry
 * extended properties. Callers go through getResult and then getCardsDetails, and either step can
 * return null when its key is absent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.DebitCard;

public class ResponseActiveDebitCards extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseActiveDebitCardsResult Result;

    public ResponseActiveDebitCards(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String icoUrl, String text, ProgressObj progress, Boolean isBusy, String status, ResponseActiveDebitCardsResult result) {
        super(error, messages, metaInfo, icoUrl, text, progress, isBusy, status);
        Result = result;
    }

    public ResponseActiveDebitCardsResult getResult() {
        return Result;
    }

    public void setResult(ResponseActiveDebitCardsResult result) {
        Result = result;
    }

    public static class ResponseActiveDebitCardsResult extends ResponseResultObject implements Serializable {
        /**
         * Public as well as having accessors, so code can swap the list without going through
         * setCardsDetails. The getter returns this same list object.
         */
        @SerializedName("CardsDetails")
        public ArrayList<DebitCard> CardsDetails;

        public ArrayList<DebitCard> getCardsDetails() {
            return CardsDetails;
        }

        public void setCardsDetails(ArrayList<DebitCard> cardsDetails) {
            CardsDetails = cardsDetails;
        }

        /**
         * Extended properties go to ResponseResultObject before the card list is stored.
         */
        public ResponseActiveDebitCardsResult(List<ExtendedPropertie> extendedProperties, ArrayList<DebitCard> cardsDetails) {
            super(extendedProperties);
            CardsDetails = cardsDetails;
        }
    }
}
