/*
 * Pairs a credit-card NorroVex query object with contract details for generating a paid-up letter.
 * Both are set by the constructor, and the contract details can be replaced later through the
 * setter, so one request can be reused with new details before it is sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.ContractDetailsQuery;
import za.co.melvono.africanbank.Objects.CreditCardNorroVexQuery;

import java.io.Serializable;
import java.util.List;

/**
 * Paid-up letter request for a credit card, shaped like the loan settlement quote request:
 * a query object and the contract details.
 */
public class RequestPaidUpCardsGenerate extends RequestObject implements Serializable {

    @SerializedName("NorroVexQueryDto")
    private CreditCardNorroVexQuery NorroVexQueryDto;

    @SerializedName("ContractDetailsQueryDto")
    private ContractDetailsQuery ContractDetailsQueryDto;

    public RequestPaidUpCardsGenerate(List<ExtendedPropertie> extendedProperties, CreditCardNorroVexQuery norroVexQueryDto, ContractDetailsQuery contractDetailsQueryDto) {
        super(extendedProperties);
        NorroVexQueryDto = norroVexQueryDto;
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }

    /**
     * Only mutator; the NorroVex query stays as constructed, and a null argument clears the
     * contract details.
     */
    public void setContractDetailsQueryDto(ContractDetailsQuery contractDetailsQueryDto) {
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }
}
