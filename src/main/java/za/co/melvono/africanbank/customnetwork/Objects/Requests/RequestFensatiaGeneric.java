/*
 * Sends a client identifier and an activity name as a JSON request. The two constructors set the
 * same two fields. One passes an extended-property list to the RequestObject base; the other calls
 * the base's no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFensatiaGeneric extends RequestObject implements Serializable {
    @SerializedName("ClientId")
    public  String ClientId;

    @SerializedName("ActivityName")
    public  String ActivityName;

    /**
     * Use this form when there is no extended-property list to pass; the base is built through its
     * own no-argument constructor.
     */
    public RequestFensatiaGeneric(String clientid, String activityname) {
        super();
        this.ClientId=clientid;
        this.ActivityName=activityname;
    }

      public String getActivityName() {
            return this.ActivityName;
      }

      public String getClientId() {
            return this.ClientId;
      }

      public void setActivityName(String activityName) {
            this.ActivityName = activityName;
      }

      public void setClientId(String clientId) {
            this.ClientId = clientId;
      }


    /**
     * Client id comes before activity name; both are Strings, so swapping them compiles.
     */
    public RequestFensatiaGeneric(List<ExtendedPropertie> extendedProperties, String clientid, String activityname) {
        super(extendedProperties);
        this.ClientId=clientid;
        this.ActivityName=activityname;
    }
}
