/*
 * Holds the reply to a registration application move call. Unlike most replies here, it passes
 * only six envelope values to super: error, messages, success, meta info, return message and
 * progress. It never receives a response version or id. The nested "Result" object carries a
 * process state number, a client number and name, a message and one boolean account flag.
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

public class ResponseRegisterApplicationMove extends ResponseObject implements Serializable {
@SerializedName("Result")
private ResponseRegisterApplicationMoveResult Result;

    /**
     * The parameter order differs from the eight-argument replies: success comes third, before
     * metaInfo. Arguments copied from another reply's call site must be reordered.
     */
    public ResponseRegisterApplicationMove(
                                              ErrorObj error,
                                           List<ApiMessages> apiMessages,
                       Boolean success,
                                           MetaInfoObj metaInfo,
                                           String returnMessage,
                                           ProgressObj progess,
                                           ResponseRegisterApplicationMoveResult result) {
        super(
                error,
                apiMessages,
                success,
                metaInfo,
                returnMessage,
                progess);
        this.Result = result;
    }

    /**
     * Null when the reply has no "Result" key, so check it before reading the client details.
     */
    public ResponseRegisterApplicationMoveResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterApplicationMoveResult result) {
        Result = result;
    }


    public static class ResponseRegisterApplicationMoveResult extends ResponseResultObject implements Serializable {
    /**
     * Boxed Integer: null when the key is missing. Unboxing it, as in int s = getProcessState(),
     * then throws NullPointerException.
     */
    @SerializedName("ProcessState")
    private Integer processState;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Primitive boolean, so a missing key or a null value leaves false. The reply cannot tell
     * absent from false.
     */
    @SerializedName("HasMyWorldAccount")
    private boolean hasMyWorldAccount;
    @SerializedName("ClientName")
    private String clientName;
    @SerializedName("Message")
    private String message;

    /**
     * Stores all five values as given. A null processState is accepted here and only causes an
     * error if it is later unboxed.
     */
    public ResponseRegisterApplicationMoveResult(List<ExtendedPropertie> extendedProperties,
                                                 Integer processState,
                                                 String clientNumber,
                                                 boolean hasMyWorldAccount,
                                                 String clientName,
                                                 String message) {
        super(extendedProperties);
        this.processState = processState;
        this.clientNumber = clientNumber;
        this.hasMyWorldAccount = hasMyWorldAccount;
        this.clientName = clientName;
        this.message = message;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * This getter and isHasMyWorldAccount below return the same field, so either name works for
     * callers.
     */
    public boolean getHasMyWorldAccount() {
        return hasMyWorldAccount;
    }

    public String getMessage() {
        return message;
    }

    public Integer getProcessState() {
        return processState;
    }

    public boolean isHasMyWorldAccount() {
        return hasMyWorldAccount;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setHasMyWorldAccount(boolean hasMyWorldAccount) {
        this.hasMyWorldAccount = hasMyWorldAccount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProcessState(Integer processState) {
        this.processState = processState;
    }
}




}
