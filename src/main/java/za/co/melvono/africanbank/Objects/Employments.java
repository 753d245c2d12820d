/*
 * Wraps a single EmploymentDetails under the JSON key "EmploymentDetails", set through the
 * constructor or the setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Employments implements Serializable {

/**
 * Stays null when Gson reads JSON that lacks this key.
 */
@SerializedName("EmploymentDetails")
private EmploymentDetails employmentDetails;

    public Employments(EmploymentDetails employmentDetails) {
        this.employmentDetails = employmentDetails;
    }

    public EmploymentDetails getEmploymentDetails() {
return employmentDetails;
}

public void setEmploymentDetails(EmploymentDetails employmentDetails) {
this.employmentDetails = employmentDetails;
}

}
