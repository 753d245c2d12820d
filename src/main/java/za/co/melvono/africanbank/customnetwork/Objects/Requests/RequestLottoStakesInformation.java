/*
 * Request body carrying a single stakes identifier under the key Id, with its extended properties
 * handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLottoStakesInformation extends RequestObject implements Serializable {

    @SerializedName("Id")
    private String Id;

    /**
     * The parameter has the same name as the field, so this.Id is needed to assign the field
     * rather than the parameter.
     */
    public RequestLottoStakesInformation(List<ExtendedPropertie> extendedProperties, String Id) {
        super(extendedProperties);
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

}
