/*
 * Holds one payment history entry, a date and a status code, both Strings mapped to JSON keys by
 * Gson.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentHistory implements Serializable {

    /**
     * Kept as text. Nothing here parses the date, so its format is whatever the source sent.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("StatusCode")
    private String statusCode;

    public PaymentHistory(String date, String statusCode) {
        this.date = date;
        this.statusCode = statusCode;
    }

    public String getDate() {
        return this.date;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
