/*
 * Has the same shape as the period selection response but uses the PreviousStatements key. It
 * passes the extended properties to ResponseResultObject and holds a list of PreviousStatementsDto
 * entries as given.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreviousStatementSelectionDto extends ResponseResultObject implements Serializable {
    /**
     * The public field is capitalised like its key. Both direct writes and setPreviousStatements
     * replace the list, and a missing key leaves it null.
     */
    @SerializedName("PreviousStatements")
    public List<PreviousStatementsDto> PreviousStatements = null;

    public PreviousStatementSelectionDto(List<ExtendedPropertie> extendedProperties, List<PreviousStatementsDto> PreviousStatements) {
        super(extendedProperties);
        this.PreviousStatements = PreviousStatements;
    }


    public List<PreviousStatementsDto> getPreviousStatements() {
        return PreviousStatements;
    }

    public void setPreviousStatements(List<PreviousStatementsDto> PreviousStatements){
        this.PreviousStatements = PreviousStatements;
    }
}
