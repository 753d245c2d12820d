/*
 * Carries a single process type value, serialized by Gson under the ProcessType key alongside the
 * extended properties passed up to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocumentsTypes extends RequestObject implements Serializable {

    /**
     * Boxed so it may be null; a set value is written as a JSON number.
     */
    @SerializedName("ProcessType")
    private Integer processType;

    public RequestDocumentsTypes(java.util.List<ExtendedPropertie> extendedPropertie, Integer processType) {
        super(extendedPropertie);
        this.processType = processType;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
