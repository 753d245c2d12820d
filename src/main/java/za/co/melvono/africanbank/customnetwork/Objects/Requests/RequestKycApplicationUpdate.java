/*
 * Sends a KYC application id with a MoveForward flag and a CurrentStep number. The field names are
 * capitalised, but the JSON keys come from the annotations, so renaming a field does not change
 * the wire format.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestKycApplicationUpdate extends RequestObject implements Serializable {

  @SerializedName("ApplicationId")
  private String ApplicationId;
  @SerializedName("MoveForward")
  private boolean MoveForward;
  @SerializedName("CurrentStep")
  private int CurrentStep;

  /**
   * Full constructor
   */
  public RequestKycApplicationUpdate(String applicationId, boolean moveForward,
      int currentStep) {
    // Passes null to the base constructor, where other requests in this package pass an
    // extended-properties list.
    super(null);
    ApplicationId = applicationId;
    MoveForward = moveForward;
    CurrentStep = currentStep;

  }

  /**
   * getters
   */
  public String getApplicationId() {
    return ApplicationId;
  }

  public int getCurrentStep() {
    return CurrentStep;
  }

  public boolean isMoveForward() {
    return MoveForward;
  }

  /**
   * setters
   */
  public void setApplicationId(String applicationId) {
    ApplicationId = applicationId;
  }

  public void setCurrentStep(int currentStep) {
    CurrentStep = currentStep;
  }

  public void setMoveForward(boolean moveForward) {
    MoveForward = moveForward;
  }
}
