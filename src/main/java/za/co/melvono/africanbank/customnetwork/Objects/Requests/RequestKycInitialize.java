/*
 * Builds the body that starts a KYC application: one nested ApplicationDetails object carrying a
 * branch, which Gson writes as {"ApplicationDetails":{"Branch":"B1"}} for branch B1. Unlike the
 * other requests here, it extends no base class and is assembled through the builder, which
 * creates a new instance on each build() call.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestKycInitialize {

  @SerializedName("ApplicationDetails")
  @Expose
  private ApplicationDetails ApplicationDetails = null;

  public ApplicationDetails getApplicationDetails() {
    return ApplicationDetails;
  }

  public void setApplicationDetails(
      ApplicationDetails ApplicationDetails) {
    this.ApplicationDetails = ApplicationDetails;
  }

  public static class ApplicationDetails {

    @SerializedName("Branch")
    @Expose
    private String Branch;

    public String getBranch() {
      return Branch;
    }

    public void setBranch(String Branch) {
      this.Branch = Branch;
    }
  }

  public static final class RequestKycInitializeBuilder {

    private ApplicationDetails ApplicationDetails;

    private RequestKycInitializeBuilder() {
    }

    public static RequestKycInitializeBuilder aRequestKycInitialize() {
      return new RequestKycInitializeBuilder();
    }

    public RequestKycInitializeBuilder withApplicationDetails(
        ApplicationDetails applicationDetails) {
      ApplicationDetails = applicationDetails;
      return this;
    }

    public RequestKycInitialize build() {
      RequestKycInitialize requestKycInitialize = new RequestKycInitialize();
      // The builder hands over the same ApplicationDetails reference, so changing that object
      // after build() also changes the built request.
      requestKycInitialize.setApplicationDetails(ApplicationDetails);
      return requestKycInitialize;
    }
  }
}
