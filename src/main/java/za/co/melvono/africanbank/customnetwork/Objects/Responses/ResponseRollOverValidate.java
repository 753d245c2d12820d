/*
 * Models the response to a rollover validation. Its JSON "Result" object carries a "Success" flag,
 * a "Message" and an "Items" list of Item entries. These sit beside the status, messages and
 * progress held by the superclass. The single outer constructor passes everything but the result
 * to the superclass, then keeps the result object as given.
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
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseRollOverValidate extends ResponseObject implements Serializable
{
    @SerializedName("Result")
    private ResponseRollOverValidateResult Result;

    public static class ResponseRollOverValidateResult extends ResponseResultObject implements Serializable
    {

        /**
         * A Boolean wrapper, so it may be null when the key is absent or null was passed in;
         * unboxing it directly in a condition would then throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName(value = "Items")
        private List<Item> items;

        /**
         * The Success and Message here are kept apart from the status flag and message handed to
         * the outer constructor, and nothing copies one into the other.
         */
        public ResponseRollOverValidateResult(List<ExtendedPropertie> e, Boolean s, String m, List<Item> i)
        {
            super(e);
            success = s;
            message = m;
            items = i;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

    public ResponseRollOverValidate(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String messages, ProgressObj p, ResponseRollOverValidateResult r) {
        super(e, a, s, m, messages, p);
        Result = r;
    }

    public ResponseRollOverValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseRollOverValidateResult result) {
        Result = result;
    }
}
