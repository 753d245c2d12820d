/*
 * Carries the inputs for generating a break on an account: the account reference, a start date, a
 * number of months and a channel, each sent by Gson under its annotated key. A single constructor
 * sets all four and hands the extended properties to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestActivateBreakGenerate extends RequestObject implements Serializable {
    @SerializedName("AccountReference")
    public String AccountReference;
    /**
     * Boxed, so it may be null and is then left out under Gson's default settings; nothing here
     * limits it to a positive count.
     */
    @SerializedName("BreakMonths")
    public Integer BreakMonths;
    /**
     * Kept as a String and passed through unchanged, so the date format is entirely up to the
     * caller.
     */
    @SerializedName("BreakStartDate")
    public String BreakStartDate;
    @SerializedName("Channel")
    public String Channel;

    public RequestActivateBreakGenerate(List<ExtendedPropertie> extendedProperties, String AccountReference, String BreakStartDate, Integer BreakMonths, String Channel) {
        super(extendedProperties);
        this.AccountReference = AccountReference;
        this.BreakStartDate = BreakStartDate;
        this.BreakMonths = BreakMonths;
        this.Channel = Channel;
    }

    public String getAccountReference() {
        return this.AccountReference;
    }

    public Integer getBreakMonths() {
        return this.BreakMonths;
    }

    public String getBreakStartDate() {
        return this.BreakStartDate;
    }

    public String getChannel() {
        return this.Channel;
    }

    public void setAccountReference(String accountReference) {
        this.AccountReference = accountReference;
    }

    public void setBreakMonths(Integer breakMonths) {
        this.BreakMonths = breakMonths;
    }

    public void setBreakStartDate(String breakStartDate) {
        this.BreakStartDate = breakStartDate;
    }

    public void setChannel(String channel) {
        this.Channel = channel;
    }
}
