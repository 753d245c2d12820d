/*
 * Carries the reply to editing a recurring payment. The shared envelope goes to super, and the
 * "Result" object maps onto the nested class with a success value, a message and a list of generic
 * items. Unlike the card reactivation reply, Success here is declared as a String, so checks
 * against it are text comparisons.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseRecurringPaymentsEdit extends ResponseObject implements Serializable {
/**
 * Null when the payload has no "Result" key. Guard getResult() before reading Success, Message or
 * Items.
 */
@SerializedName("Result")
private ResponseRecurringPaymentsEditResult Result;

    public ResponseRecurringPaymentsEdit(ErrorObj error,
                                       List<ApiMessages> apiMessages,
                                       MetaInfoObj metaInfo,
                                       String responseVersion,
                                       String id,
                                       ProgressObj progress,
                                       Boolean isSuccess,
                                       String returnMessage,
                                       ResponseRecurringPaymentsEditResult result) {
        super(error,
                apiMessages,
                metaInfo,
                responseVersion,
                id,
                progress,
                isSuccess,
                returnMessage);
        this.Result = result;
    }

    public ResponseRecurringPaymentsEditResult getResult() {
        return Result;
    }

    public void setResult(ResponseRecurringPaymentsEditResult result) {
        Result = result;
    }

    public static class ResponseRecurringPaymentsEditResult extends ResponseResultObject implements Serializable {
    /**
     * Declared as String. Boolean.TRUE.equals(getSuccess()) compiles but can never be true,
     * because a String never equals a Boolean. Compare text instead: Boolean.parseBoolean returns
     * true only for "true" in any letter case, and false for null or anything else.
     */
    @SerializedName("Success")
    private String Success;
    @SerializedName("Message")
    private String Message;
    /**
     * A missing key means null, not an empty list, so iterate only after a null check.
     */
    @SerializedName("Items")
    private ArrayList<GenericItem> Items;


    /**
     * The success argument is text, matching the field. The items list is stored by reference, so
     * later changes to the caller's list show through getItems().
     */
    public ResponseRecurringPaymentsEditResult(List<ExtendedPropertie> extendedProperties,
                                               String success,
                                               String message,
                                               ArrayList<GenericItem> items) {
        super(extendedProperties);
        Success = success;
        Message = message;
        Items = items;
    }

    public ArrayList<GenericItem> getItems() {
        return Items;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }

    public void setItems(ArrayList<GenericItem> items) {
        Items = items;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(String success) {
        Success = success;
    }
}





}
