package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class represents the request message sent by the client with the ApplicationId property needed for the service
 * to cancel the KYC application
 */
public class RequestKycApplicationCancel extends RequestObject implements Serializable {

  /**
   * Serialized under the capitalised key the service expects.
   */
  @SerializedName("ApplicationId")
  private String applicationId;

  /**
   * Full constructor
   */
  public RequestKycApplicationCancel(RequestKycApplicationCancelBuilder builder) {
    // The builder's value is copied once; later builder changes do not affect this request.
    this.applicationId = builder.applicationId;

  }

  /**
   * getters
   */
  public String getApplicationId() {
    return applicationId;
  }

  /**
   * setters
   */
  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  /**
   * Builder
   */
  public static final class RequestKycApplicationCancelBuilder implements Serializable {
    private String applicationId;

    public RequestKycApplicationCancelBuilder() {
    }

    public RequestKycApplicationCancelBuilder setApplicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public RequestKycApplicationCancel build() {
      return new RequestKycApplicationCancel(this);
    }
  }
}
