/*
 * Pairs a citizenship with a tax number for Gson under the keys Citizenship and TaxNumber, and can
 * be written with Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CitizenshipDetail implements Serializable{

    @SerializedName("Citizenship")
    private String Citizenship;

    @SerializedName("TaxNumber")
    private String TaxNumber;


    /**
     * Takes the tax number first and the citizenship second, the reverse of the field order.
     */
    public CitizenshipDetail(String taxNumber, String citizenship) {
        TaxNumber = taxNumber;
        Citizenship = citizenship;
    }


    public String getCitizenship() {
        return Citizenship;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setCitizenship(String citizenship) {
        Citizenship = citizenship;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }
}
