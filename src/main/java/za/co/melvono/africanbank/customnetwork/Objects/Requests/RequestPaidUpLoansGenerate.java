/*
 * Pairs a loan NorroVex query with contract details for generating a paid-up letter; it differs
 * from the card request only in the query type. The constructor sets both, and the contract
 * details alone can be swapped afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.ContractDetailsQuery;
import za.co.melvono.africanbank.Objects.LoanNorroVexQuery;

import java.io.Serializable;
import java.util.List;

/**
 * Paid-up letter request for a loan, shaped like the card one:
 * a query object and the contract details.
 */
public class RequestPaidUpLoansGenerate extends RequestObject implements Serializable {

    @SerializedName("NorroVexQueryDto")
    private LoanNorroVexQuery NorroVexQueryDto;

    @SerializedName("ContractDetailsQueryDto")
    private ContractDetailsQuery ContractDetailsQueryDto;

    public RequestPaidUpLoansGenerate(List<ExtendedPropertie> extendedProperties, LoanNorroVexQuery norroVexQueryDto, ContractDetailsQuery contractDetailsQueryDto) {
        super(extendedProperties);
        NorroVexQueryDto = norroVexQueryDto;
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }

    /**
     * Replaces the contract details in place; the request object is not copied, so anyone holding
     * a reference sees the new value.
     */
    public void setContractDetailsQueryDto(ContractDetailsQuery contractDetailsQueryDto) {
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }
}
