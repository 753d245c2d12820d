/*
 * Holds the process id, client number and application id that Gson writes under the JSON keys
 * ProcessId, ClientNumber and ApplicationId. The constructor first passes the extended-property
 * list to the RequestObject base and then sets the three fields. The getters and setters read and
 * replace those fields later without checking them, so any of the three may be null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserAddComplianceDetails extends RequestObject implements Serializable
{

    /**
     * A boxed Integer, so a process id that was never set stays null instead of becoming 0.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    public String getApplicationId()
    {
        return applicationId;
    }

    public String getClientNumber()
    {
        return clientNumber;
    }

    public Integer getProcessId()
    {
        return processId;
    }


    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber)
    {
        this.clientNumber = clientNumber;
    }

    public void setProcessId(Integer processId)
    {
        this.processId = processId;
    }


    /**
     * This field is declared after the accessors, but its JSON key comes only from the annotation.
     */
    @SerializedName("ApplicationId")
    private String applicationId;

    public RequestPocketsUserAddComplianceDetails(List<ExtendedPropertie> extendedProperties,
                                                  Integer processId,
                                                  String clientNumber,
                                                  String applicationId)
    {
        super(extendedProperties);
        this.processId = processId;
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
     }
}
