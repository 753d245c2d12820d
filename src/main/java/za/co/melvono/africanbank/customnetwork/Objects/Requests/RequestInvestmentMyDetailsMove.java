/*
 * Carries the process id of the application to move on from the my-details step, together with the
 * extended properties that RequestObject receives from the constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Moves a pending application past the my-details step, by process id.
 */
public class RequestInvestmentMyDetailsMove extends RequestObject implements Serializable {

    /**
     * No setter exists, so the id fixed at construction is the one sent.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    public RequestInvestmentMyDetailsMove(List<ExtendedPropertie> extendedProperties, Integer processId) {
        super(extendedProperties);
        ProcessId = processId;
    }
}
