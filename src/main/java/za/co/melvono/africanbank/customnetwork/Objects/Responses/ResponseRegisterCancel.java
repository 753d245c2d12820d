/*
 * Holds the reply to a registration cancel call. It passes five envelope values to super, with no
 * progress, response version or id. The "Result" object is kept in a nested class named
 * ResponseFuneralCancelAppResult, which carries a success flag, a message and a list of items.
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

public class ResponseRegisterCancel extends ResponseObject implements Serializable {
/**
 * Null if the reply has no "Result" key. Its type is the nested class below, whose name differs
 * from the outer one.
 */
@SerializedName("Result")
private ResponseFuneralCancelAppResult Result;

    public ResponseRegisterCancel(ErrorObj error,
                                  List<ApiMessages> apiMessages,
                                  Boolean success,
                                  MetaInfoObj metaInfo,
                                  String returnMessage,
                                  ResponseFuneralCancelAppResult result) {
        // Uses the five-argument base constructor, in parameter order, so no progress value is set
        // on this reply.
        super(error,
                apiMessages,
                success,
                metaInfo,
                returnMessage);
        Result = result;
    }

    public ResponseFuneralCancelAppResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralCancelAppResult result) {
        Result = result;
    }



public static class ResponseFuneralCancelAppResult extends ResponseResultObject implements Serializable {
    /**
     * Boxed Boolean: a missing key means null, so use Boolean.TRUE.equals(getSuccess()) rather
     * than unboxing it.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Message")
    private String message;
    /**
     * Declared as the List interface; on deserialization Gson supplies an ArrayList for it. A
     * missing key leaves null, not an empty list.
     */
    @SerializedName("Items")
    private List<Item> items;

    /**
     * The items list is kept by reference, so later changes to the caller's list show through
     * getItems().
     */
    public ResponseFuneralCancelAppResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
        super(extendedProperties);
        this.success = success;
        this.message = message;
        this.items = items;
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

}
