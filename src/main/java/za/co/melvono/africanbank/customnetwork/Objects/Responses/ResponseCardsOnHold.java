/*
 * Carries a reply listing card details as DebitCard entries. The outer constructor forwards its
 * status arguments to ResponseObject and stores the result passed in. The static nested result
 * reads its array from the JSON key CardsDetails.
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

public class ResponseCardsOnHold extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseCardsOnHoldResult Result;

    public ResponseCardsOnHold(ErrorObj errorObj, List<ApiMessages> apiMessages,
                               MetaInfoObj metaInfoObj, String serviceStatus,
                               String serviceStatusReason,
                               ProgressObj data, Boolean success, String message,
                               ResponseCardsOnHoldResult result) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
        // Assigned after super returns; a null result makes getResult return null.
        Result = result;
    }

    public ResponseCardsOnHoldResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsOnHoldResult result) {
        Result = result;
    }

    /**
     * Static, so no outer instance is needed to create it; its extended properties go to
     * ResponseResultObject.
     */
    public static class ResponseCardsOnHoldResult extends ResponseResultObject
            implements Serializable {
        /**
         * Public and also reachable through its getter and setter. The list is stored and returned
         * as the same object, not copied, and is null when the key is absent.
         */
        @SerializedName("CardsDetails")
        public ArrayList<DebitCard> CardsDetails;

        public ResponseCardsOnHoldResult(List<ExtendedPropertie> extendedPropertieList,
                                         ArrayList<DebitCard> cardsDetails) {
            super(extendedPropertieList);
            CardsDetails = cardsDetails;
        }

        public ArrayList<DebitCard> getCardsDetails() {
            return CardsDetails;
        }

        public void setCardsDetails(ArrayList<DebitCard> cardsDetails) {
            CardsDetails = cardsDetails;
        }
    }
}
