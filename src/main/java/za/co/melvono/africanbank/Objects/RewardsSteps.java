/*
 * Holds a step name and its description for Gson.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardsSteps implements Serializable {
  @Expose
  @SerializedName("Description")
  private String Description;
  @Expose
  @SerializedName("StepName")
  private String StepName;

  public RewardsSteps(String description, String stepName) {
    Description = description;
    StepName = stepName;
  }

  public String getDescription() {
    return Description;
  }

  public String getStepName() {
    return StepName;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public void setStepName(String stepName) {
    StepName = stepName;
  }
}
