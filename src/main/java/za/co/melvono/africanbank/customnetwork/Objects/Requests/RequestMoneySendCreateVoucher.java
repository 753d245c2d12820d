/*
 * Request body that wraps a single Voucher built from a PIN, an operation id and a contact number,
 * sent under the key Voucher.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestMoneySendCreateVoucher extends RequestObject implements Serializable {

  @SerializedName("Voucher")
  public Voucher Voucher;

  /**
   * Wraps contactNumber in a NotificationDetails and builds the Voucher from null, the pin, the
   * operationId and those details, in that order; the object is complete after construction, with
   * no setup left to call.
   */
  public RequestMoneySendCreateVoucher(String pin, String operationId, String contactNumber) {
    super();
    NotificationDetails notificationDetails = new NotificationDetails(contactNumber);
    Voucher = new Voucher(null, pin, operationId, notificationDetails);
  }

  public Voucher getVoucher() {
    return Voucher;
  }

  public void setVoucher(Voucher voucher) {
    Voucher = voucher;
  }
}
