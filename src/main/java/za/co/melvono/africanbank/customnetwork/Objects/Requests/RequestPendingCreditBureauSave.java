/*
 * Saves an application id, three lists of bureau trades and a total obligations figure, with
 * fields and constructor identical to the move-next request; only the class differs, so the two
 * have to be edited together to stay alike.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.BureauTrades;

import java.io.Serializable;
import java.util.List;

/**
 * Saves the bureau trades of a pending credit application as the client left them;
 * the same fields as RequestPendingCreditBureauMoveNext.
 */
public class RequestPendingCreditBureauSave extends RequestObject implements Serializable {

    @SerializedName("ApplicationID")
    private String ApplicationID;

    @SerializedName("ExistingBureaus")
    private List<BureauTrades> ExistingBureaus;

    @SerializedName("AdjustedTrades")
    private List<BureauTrades> AdjustedTrades;

    @SerializedName("ApplicationTrades")
    private List<BureauTrades> ApplicationTrades;

    /**
     * Not derived from the lists here; the caller must supply a total that matches them.
     */
    @SerializedName("TotalFinancialObligations")
    private Double TotalFinancialObligations;

    /**
     * Stores the lists by reference, so later changes to them by the caller appear when this
     * request is serialized.
     */
    public RequestPendingCreditBureauSave(List<ExtendedPropertie> extendedProperties, String applicationID, List<BureauTrades> existingBureaus, List<BureauTrades> adjustedTrades, List<BureauTrades> applicationTrades, Double totalFinancialObligations) {
        super(extendedProperties);
        ApplicationID = applicationID;
        ExistingBureaus = existingBureaus;
        AdjustedTrades = adjustedTrades;
        ApplicationTrades = applicationTrades;
        TotalFinancialObligations = totalFinancialObligations;
    }
}
