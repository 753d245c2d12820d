/*
 * Holds the parsed reply to a card reactivation call. The envelope values go to the ResponseObject
 * constructor, and Gson maps the object under the "Result" key onto the nested
 * ResponseReactivateCardResult. Callers read the outcome through getResult(), then the nested
 * Success, Message and Items values.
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

public class ResponseReactivateCard extends ResponseObject implements Serializable {

    /**
     * The key must match the server's JSON exactly. Renaming the Java field is harmless as long as
     * the annotation stays. A reply without a "Result" key leaves this null, so check getResult()
     * before dereferencing it.
     */
    @SerializedName("Result")
    private ResponseReactivateCardResult Result;

    public ResponseReactivateCard(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                             String responseVersion, String id, ProgressObj progress,
                             Boolean isSuccess,
                             String returnMessage, ResponseReactivateCardResult result) {
        super(error, apiMessages, metaInfo, responseVersion, id, progress, isSuccess, returnMessage);
        this.Result = result;
    }

    public ResponseReactivateCardResult getResult() {
        return Result;
    }

    public void setResult(ResponseReactivateCardResult result) {
        Result = result;
    }

/**
 * Static nested, so it can be built or deserialized without an outer instance. It must stay
 * Serializable: Java serialization of the outer object throws NotSerializableException if any
 * non-transient field holds an object that is not serializable.
 */
public static class ResponseReactivateCardResult extends ResponseResultObject implements Serializable {
    /**
     * Boxed Boolean: a reply that omits "Success" or sends null leaves this null, and unboxing it
     * in a plain if throws NullPointerException. Boolean.TRUE.equals(getSuccess()) treats null as
     * false.
     */
    @SerializedName("Success")
    public Boolean Success;
    @SerializedName("Message")
    public String Message;
    @SerializedName("Items")
    public ArrayList<GenericItem> Items;
    /**
     * The items list is stored by reference, so later changes to the caller's list show through
     * getItems().
     */
    public ResponseReactivateCardResult(List<ExtendedPropertie> extendedProperties,  Boolean Success, String Message, ArrayList<GenericItem> Items) {
        super(extendedProperties);
        this.Success = Success;
        this.Message = Message;
        this.Items = Items;
    }

    public ArrayList<GenericItem> getItems() {
        return Items;
    }

    public String getMessage() {
        return Message;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setItems(ArrayList<GenericItem> items) {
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
