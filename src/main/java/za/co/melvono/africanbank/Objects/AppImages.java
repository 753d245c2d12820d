/*
 * Records six last-update values for groups of app images as Strings mapped by Gson, with no date
 * parsing, so comparisons between them are plain text comparisons. The constructor takes five of
 * them; lotteriesImagesLastUpdate is filled only through its setter or from JSON. Getters and
 * setters pass values through unchanged.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppImages implements Serializable {

    /**
     * Not a constructor parameter, so it stays null for objects built with new until
     * setLotteriesImagesLastUpdate is called.
     */
    @SerializedName("LotteriesImagesLastUpdate")
    private String lotteriesImagesLastUpdate;

    @SerializedName("CardImagesLastUpdate")
    private String cardImagesLastUpdate;

    @SerializedName("AppBackgroundLastUpdate")
    private String appBackgroundLastUpdate;

    @SerializedName("CashDepositStoresImagesLastUpdate")
    private String cashDepositStoresImagesLastUpdate;

    @SerializedName("CLPApplyImagesLastUpdate")
    private String clpApplyImagesLastUpdate;

    @SerializedName("CLPActiveAccountsImagesLastUpdate")
    private String clpActiveAccountsImagesLastUpdate;


    /**
     * The argument order starts with card images, then background, cash deposit stores, CLP apply
     * and CLP active accounts; all are Strings, so a swapped pair still compiles.
     */
    public AppImages(String cardImagesLastUpdate, String appBackgroundLastUpdate, String cashDepositStoresImagesLastUpdate, String clpApplyImagesLastUpdate, String clpActiveAccountsImagesLastUpdate) {
        this.cardImagesLastUpdate = cardImagesLastUpdate;
        this.appBackgroundLastUpdate = appBackgroundLastUpdate;
        this.cashDepositStoresImagesLastUpdate = cashDepositStoresImagesLastUpdate;
        this.clpApplyImagesLastUpdate = clpApplyImagesLastUpdate;
        this.clpActiveAccountsImagesLastUpdate = clpActiveAccountsImagesLastUpdate;
    }

    public String getAppBackgroundLastUpdate() {
        return appBackgroundLastUpdate;
    }

    public String getCardImagesLastUpdate() {
        return cardImagesLastUpdate;
    }

    public String getCashDepositStoresImagesLastUpdate() {
        return cashDepositStoresImagesLastUpdate;
    }

    public String getClpActiveAccountsImagesLastUpdate() {
        return clpActiveAccountsImagesLastUpdate;
    }

    public String getClpApplyImagesLastUpdate() {
        return clpApplyImagesLastUpdate;
    }

    /**
     * Returns null unless this value came from JSON or was set with its setter.
     */
    public String getLotteriesImagesLastUpdate() {
        return lotteriesImagesLastUpdate;
    }

    public void setAppBackgroundLastUpdate(String appBackgroundLastUpdate) {
        this.appBackgroundLastUpdate = appBackgroundLastUpdate;
    }

    public void setCardImagesLastUpdate(String cardImagesLastUpdate) {
        this.cardImagesLastUpdate = cardImagesLastUpdate;
    }

    public void setCashDepositStoresImagesLastUpdate(String cashDepositStoresImagesLastUpdate) {
        this.cashDepositStoresImagesLastUpdate = cashDepositStoresImagesLastUpdate;
    }

    public void setClpActiveAccountsImagesLastUpdate(String clpActiveAccountsImagesLastUpdate) {
        this.clpActiveAccountsImagesLastUpdate = clpActiveAccountsImagesLastUpdate;
    }

    public void setClpApplyImagesLastUpdate(String clpApplyImagesLastUpdate) {
        this.clpApplyImagesLastUpdate = clpApplyImagesLastUpdate;
    }

    public void setLotteriesImagesLastUpdate(String lotteriesImagesLastUpdate) {
        this.lotteriesImagesLastUpdate = lotteriesImagesLastUpdate;
    }
}
