/*
 * Sends an account number and a code, on top of the extended properties that go to the
 * RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestListDebicheckMandates
    extends RequestObject
    implements Serializable {

  @SerializedName("AccountNumber")
  private String AccountNumber;
  @SerializedName("Code")
  private String Code;

  /**
   * The constructor takes code before accountNumber, the reverse of the field order; both are
   * Strings, so a swapped call compiles and sends each value under the other key.
   */
  public RequestListDebicheckMandates(
      List<ExtendedPropertie> extendedProperties,
      String code,
      String accountNumber) {
    super(extendedProperties);
    Code = code;
    AccountNumber = accountNumber;
  }

  public String getAccountNumber() {
    return AccountNumber;
  }

  public String getCode() {
    return Code;
  }

  public void setAccountNumber(String AccountNumber) {
    this.AccountNumber = AccountNumber;
  }

  public void setCode(String Code) {
    this.Code = Code;
  }
}
