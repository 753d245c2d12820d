/*
 * Holds the reply to a details step of an investment flow. The outer object passes the shared
 * response fields to ResponseObject and keeps the "Result" payload. The nested result carries a
 * success flag, a message and a list of the generic core Item type.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInvestmentMyDetailsMove extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInvestmentMyDetailsMoveResult Result;

    public ResponseInvestmentMyDetailsMove(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ResponseInvestmentMyDetailsMoveResult result) {
        super(Error, Messages, Cached, Meta, RequestId);
        Result = result;
    }

    public ResponseInvestmentMyDetailsMoveResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentMyDetailsMoveResult result) {
        Result = result;
    }

    /**
     * Extends ResponseResultObject, so the extended property list goes up through super() before
     * the three fields are set.
     */
    public static class ResponseInvestmentMyDetailsMoveResult extends ResponseResultObject implements Serializable {
        /**
         * A boxed Boolean, so it stays null when "Success" is absent. Check it for null before you
         * unbox it.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("Message")
        private String Message;
        /**
         * Uses the generic Item from the core package. This is not the za.co Item that
         * ResponseInvestmentsBiometricClose uses.
         */
        @SerializedName("Items")
        private List<Item> Items;


        /**
         * Each argument is stored without checks, so a null list gives back null from getItems().
         */
        public ResponseInvestmentMyDetailsMoveResult(List<ExtendedPropertie> ExtendedPropertyList, Boolean Success, String Message, List<Item> Items) {
            super(ExtendedPropertyList);
            this.Success = Success;
            this.Message = Message;
            this.Items = Items;
        }

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }

}
