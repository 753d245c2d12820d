/*
 * Wraps a ContractDetailsQuery and a LoanSettlementQuoteQuery, which Gson writes as nested JSON
 * objects under ContractDetailsQueryDto and LoanSettlementQuoteQueryDto. The extended-properties
 * list goes to the RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ContractDetailsQuery;
import za.co.melvono.africanbank.Objects.LoanSettlementQuoteQuery;

public class RequestLoansSettlementQuotesGenerate extends RequestObject implements Serializable {


  /**
   * Both fields are public and can be replaced directly as well as through the setters; the
   * annotations fix the keys, so renaming a field leaves the JSON unchanged.
   */
  @SerializedName("ContractDetailsQueryDto")
  public ContractDetailsQuery ContractDetailsQueryDto;
  @SerializedName("LoanSettlementQuoteQueryDto")
  public LoanSettlementQuoteQuery LoanSettlementQuoteQueryDto;


  /**
   * Constructor
   */
  public RequestLoansSettlementQuotesGenerate(List<ExtendedPropertie> extendedProperties,
                                              LoanSettlementQuoteQuery loanSettlementQuoteQueryDto,
                                              ContractDetailsQuery contractDetailsQueryDto) {
    // The constructor takes the loan settlement query before the contract details query; the two
    // have different types, so a swapped call fails to compile.
    super(extendedProperties);
    LoanSettlementQuoteQueryDto = loanSettlementQuoteQueryDto;
    ContractDetailsQueryDto = contractDetailsQueryDto;
  }

  /**
   * getters
   */
  public ContractDetailsQuery getContractDetailsQueryDto() {
    return ContractDetailsQueryDto;
  }

  public LoanSettlementQuoteQuery getLoanSettlementQuoteQueryDto() {
    return LoanSettlementQuoteQueryDto;
  }

  /**
   * setters
   */
  public void setContractDetailsQueryDto(
      ContractDetailsQuery contractDetailsQueryDto) {
    // Setters store the given reference without copying it, so later changes to the query object
    // show in this request.
    ContractDetailsQueryDto = contractDetailsQueryDto;
  }

  public void setLoanSettlementQuoteQueryDto(
      LoanSettlementQuoteQuery loanSettlementQuoteQueryDto) {
    LoanSettlementQuoteQueryDto = loanSettlementQuoteQueryDto;
  }
}
