/*
 * Carries three account and client numbers that link a pocket to its main account, bound to JSON
 * keys by Gson @SerializedName. The values are set either all at once through the constructor or
 * one at a time through setters that store any value, null included.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PocketUserExtraDetailsDto implements Serializable {

    @SerializedName("MainAccountNumber")
    private String MainAccountNumber;
    @SerializedName("PocketAccountNumber")
    private String PocketAccountNumber;
    @SerializedName("PocketClientNumber")
    private String PocketClientNumber;

    /**
     * All three arguments are Strings taken in field order, so passing them out of order compiles
     * but stores each number under the wrong key.
     */
    public PocketUserExtraDetailsDto(String mainAccountNumber, String pocketAccountNumber, String pocketClientNumber) {
        MainAccountNumber = mainAccountNumber;
        PocketAccountNumber = pocketAccountNumber;
        PocketClientNumber = pocketClientNumber;
    }

    public String getMainAccountNumber() {
        return MainAccountNumber;
    }

    public String getPocketAccountNumber() {
        return PocketAccountNumber;
    }

    public String getPocketClientNumber() {
        return PocketClientNumber;
    }

    public void setMainAccountNumber(String mainAccountNumber) {
        MainAccountNumber = mainAccountNumber;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        PocketAccountNumber = pocketAccountNumber;
    }

    public void setPocketClientNumber(String pocketClientNumber) {
        PocketClientNumber = pocketClientNumber;
    }
}
