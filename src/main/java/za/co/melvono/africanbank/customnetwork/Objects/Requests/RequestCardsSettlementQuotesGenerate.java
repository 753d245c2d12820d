/*
 * Builds a request to generate a settlement quote for a credit card account. It pairs a CreditCard
 * with a ContractDetailsQuery and an optional close indicator, and Gson writes the first two as
 * nested objects under Account and ContractDetailsQueryDto. Two constructors take the same first
 * three arguments; the shorter one leaves CloseIndicator null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ContractDetailsQuery;
import za.co.melvono.africanbank.Objects.CreditCard;

public class RequestCardsSettlementQuotesGenerate extends RequestObject implements Serializable {

    @SerializedName("Account")
    public CreditCard Account;

    @SerializedName("ContractDetailsQueryDto")
    public ContractDetailsQuery ContractDetailsQueryDto;

    /**
     * Null unless set by the four-argument constructor or setCloseIndicator. With Gson's default
     * settings a null value is left out of the JSON entirely rather than sent as null.
     */
    @SerializedName("CloseIndicator")
    public String CloseIndicator;

    public RequestCardsSettlementQuotesGenerate(List<ExtendedPropertie> extendedProperties, CreditCard account, ContractDetailsQuery contractDetailsQueryDto) {
        super(extendedProperties);
        Account = account;
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }

    public CreditCard getAccount() {
        return Account;
    }

    public String getCloseIndicator() {
        return CloseIndicator;
    }

    public ContractDetailsQuery getContractDetailsQueryDto() {
        return ContractDetailsQueryDto;
    }

    public void setAccount(CreditCard account) {
        Account = account;
    }

    public void setCloseIndicator(String closeIndicator) {
        CloseIndicator = closeIndicator;
    }

    public void setContractDetailsQueryDto(ContractDetailsQuery contractDetailsQueryDto) {
        ContractDetailsQueryDto = contractDetailsQueryDto;
    }

    /**
     * Same as the three-argument constructor but also stores closeIndicator, so the two differ
     * only in whether CloseIndicator starts as null.
     */
    public RequestCardsSettlementQuotesGenerate(List<ExtendedPropertie> extendedProperties, CreditCard account, ContractDetailsQuery contractDetailsQueryDto, String closeIndicator) {
        super(extendedProperties);
        Account = account;
        ContractDetailsQueryDto = contractDetailsQueryDto;
        CloseIndicator = closeIndicator;
    }
}
