/*
 * Request body for polling by unique and session identifiers, optionally with an operation number,
 * serialised by Gson under the keys in each annotation. The three-argument constructor leaves
 * Operation null, so Gson's default settings drop it, while the four-argument constructor sets it.
 * Setters can change any field afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterSecurityPoll extends RequestObject implements Serializable {

    @SerializedName("Operation")
    private Integer operation;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("UniqueId")
    private String uniqueId;


    /**
     * uniqueId comes before sessionId, and both are String, so the compiler does not catch a
     * swapped call.
     */
    public RequestRegisterSecurityPoll(List<ExtendedPropertie> extendedPropertie, String uniqueId, String sessionId) {
        super(extendedPropertie);
        this.uniqueId = uniqueId;
        this.sessionId = sessionId;
    }

    public Integer getOperation() {
        return operation;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public RequestRegisterSecurityPoll(List<ExtendedPropertie> extendedPropertie, String uniqueId, String sessionId, Integer operation) {
        super(extendedPropertie);
        this.uniqueId = uniqueId;
        this.sessionId = sessionId;
        this.operation = operation;
    }
}
