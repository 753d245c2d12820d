/*
 * Carries a process type, a list type, a client number and an application id for a search, each
 * written by Gson under its annotated key. Both constructors pass extended properties to
 * RequestObject, but the shorter one fills only the process type.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPrivateApplicationSearch extends RequestObject implements Serializable {

    @SerializedName("ProcessType")
    private Integer processType;

    @SerializedName("ListType")
    private String listType;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * After the list, the argument order is processType, listType, clientNumber, applicationId.
     * The last three are Strings, so misordered calls still compile.
     */
    public RequestPrivateApplicationSearch(List<ExtendedPropertie> extendedProperties,Integer processType, String listType, String clientNumber, String applicationId) {
        super(extendedProperties);
        this.processType = processType;
        this.listType = listType;
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getListType() {
        return listType;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    /**
     * Leaves listType, clientNumber and applicationId null. Any of them can be filled in later
     * through the setters.
     */
    public RequestPrivateApplicationSearch(List<ExtendedPropertie> extendedProperties,Integer processType) {
        super(extendedProperties);
        this.processType = processType;
    }


}
