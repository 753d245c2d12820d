/*
 * Carries an "In" and an "Out" pair, each a String and a BigDecimal amount, on top of the
 * ResponseResultObject base it extends.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SMSLimits extends ResponseResultObject implements Serializable {
    @SerializedName("InPncSms")
    private String InPncSms;

    /**
     * BigDecimal keeps the JSON number's decimal digits exactly. Compare amounts with compareTo,
     * because equals also checks scale, so 100.0 and 100.00 are not equal.
     */
    @SerializedName("InAmount")
    private BigDecimal InAmount ;

    @SerializedName("OutPncSms")
    private String OutPncSms;
    @SerializedName("OutAmount")
    private BigDecimal OutAmount ;

    /**
     * Passes extendedProperties to the ResponseResultObject constructor first, then stores the
     * four values as given, nulls included.
     */
    public SMSLimits(List<ExtendedPropertie> extendedProperties, String inPncSms, BigDecimal inAmount, String outPncSms, BigDecimal outAmount) {
        super(extendedProperties);
        InPncSms = inPncSms;
        InAmount = inAmount;
        OutPncSms = outPncSms;
        OutAmount = outAmount;
    }

    public BigDecimal getInAmount() {
        return InAmount;
    }

    public String getInPncSms() {
        return InPncSms;
    }

    public BigDecimal getOutAmount() {
        return OutAmount;
    }

    public String getOutPncSms() {
        return OutPncSms;
    }

    public void setInAmount(BigDecimal inAmount) {
        InAmount = inAmount;
    }

    public void setInPncSms(String inPncSms) {
        InPncSms = inPncSms;
    }

    /**
     * Replaces the stored amount with no check for sign, scale or null.
     */
    public void setOutAmount(BigDecimal outAmount) {
        OutAmount = outAmount;
    }

    public void setOutPncSms(String outPncSms) {
        OutPncSms = outPncSms;
    }
}
