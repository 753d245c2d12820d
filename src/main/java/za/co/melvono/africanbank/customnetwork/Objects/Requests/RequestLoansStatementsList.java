/*
 * Carries one loan reference, which Gson writes under the key LoanReference, along with the
 * extended properties passed to the RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLoansStatementsList extends RequestObject implements Serializable{

  @SerializedName("LoanReference")
  private String LoanReference;


  /**
   * Constructor
   */
  public RequestLoansStatementsList(List<ExtendedPropertie> extendedProperties,
                                    String loanReference) {
    // The base constructor runs first with the list; this class adds only the reference, which the
    // setter can later replace.
    super(extendedProperties);
    LoanReference = loanReference;
  }


  /**
   * getters
   */
  public String getLoanReference() {
    return LoanReference;
  }

  /**
   * setters
   */
  public void setLoanReference(String loanReference) {
    LoanReference = loanReference;
  }
}
