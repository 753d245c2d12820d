/*
 * Request body holding only a process id, which Gson writes under the key ProcessId as a JSON
 * number; the extended properties are handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWrapupDocumentsClose extends RequestObject implements Serializable {
    @SerializedName("ProcessId")
    public Integer ProcessId;

    public RequestWrapupDocumentsClose(List<ExtendedPropertie> extendedPropertieList, Integer processId) {
        super(extendedPropertieList);
        ProcessId = processId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
