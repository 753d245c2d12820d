/*
 * Carries a boolean flag with a department and a title under the PepData, PepDepartment and
 * PepTitle JSON keys, set through the constructor, the setters or Gson.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pep implements Serializable {

    public Pep(boolean pepData, String pepDepartment, String pepTitle) {
        PepData = pepData;
        PepDepartment = pepDepartment;
        PepTitle = pepTitle;
    }

    /**
     * A primitive boolean, so when Gson reads JSON without this key the value stays false rather
     * than null. The getter is named isPepData, following the JavaBeans style for booleans.
     */
    @SerializedName("PepData")
    private boolean PepData;

    @SerializedName("PepDepartment")
    private String PepDepartment;

    @SerializedName("PepTitle")
    private String PepTitle;

    public String getPepDepartment() {
        return PepDepartment;
    }

    public String getPepTitle() {
        return PepTitle;
    }

    public boolean isPepData() {
        return PepData;
    }

    public void setPepData(boolean pepData) {
        this.PepData = pepData;
    }

    public void setPepDepartment(String pepDepartment) {
        this.PepDepartment = pepDepartment;
    }

    public void setPepTitle(String pepTitle) {
        this.PepTitle = pepTitle;
    }
}
