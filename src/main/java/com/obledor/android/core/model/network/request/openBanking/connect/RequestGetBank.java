/*
 * Unlike the other requests, this one does not extend RequestObject. Its body holds only "BankId"
 * and "BankName", with no extended properties.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Asks how one open-banking bank is connected to.
 */
public class RequestGetBank implements Serializable {

    /**
     * Boxed Integer, so the id may be null, while the bank name is still sent.
     */
    @SerializedName("BankId")
    private Integer bankId;
    @SerializedName("BankName")
    private String bankName;

    public RequestGetBank(Integer bankId, String bankName) {
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
