/*
 * Wraps a list of PreviousStatementsDto entries under the PreviousStatementsPeriod key inside a
 * ResponseResultObject. It passes the extended properties to the parent constructor and keeps the
 * list as given.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreviousStatementPeriodSelectionDto extends ResponseResultObject implements Serializable {
    /**
     * The field is public as well as reachable through the getter and setter, so any holder can
     * replace the list directly; a missing key in the JSON leaves it null.
     */
    @SerializedName("PreviousStatementsPeriod")
    public List<PreviousStatementsDto> previousStatementsPeriod = null;

    public PreviousStatementPeriodSelectionDto(List<ExtendedPropertie> extendedProperties, List<PreviousStatementsDto> previousStatementsPeriod) {
        super(extendedProperties);
        this.previousStatementsPeriod = previousStatementsPeriod;
    }

    public List<PreviousStatementsDto> getPreviousStatementsPeriod() {
        return previousStatementsPeriod;
    }

    public void setPreviousStatementsPeriod(List<PreviousStatementsDto> previousStatementsPeriod){
        this.previousStatementsPeriod = previousStatementsPeriod;
    }
}
