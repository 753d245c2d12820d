/*
 * Holds an authentication request for a transaction: a Boolean transaction-level flag, a
 * transaction id and a string map of parameters, each sent by Gson under the key in its
 * annotation. The class is also Serializable, and all three values come from the single
 * constructor along with the extended properties for the RequestObject parent.
 */
package com.obledor.android.core.model.network.request.transactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RequestTransactionAuthenticationService extends RequestObject  implements Serializable {
    @SerializedName("transactionLevel")
    private Boolean transactionLevel;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The map is stored by reference, so later edits by the code that built it still change what
     * this request carries.
     */
    @SerializedName("parameters")
    private HashMap<String, String> parameters;

    public RequestTransactionAuthenticationService(List<ExtendedPropertie> extendedPropertieList, Boolean transactionLevel, String transactionId, HashMap<String, String> parameters) {
        super(extendedPropertieList);
        this.transactionLevel = transactionLevel;
        this.transactionId = transactionId;
        this.parameters = parameters;
    }

    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Boolean getTransactionLevel() {
        return transactionLevel;
    }

    public void setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLevel(Boolean transactionLevel) {
        this.transactionLevel = transactionLevel;
    }
}
