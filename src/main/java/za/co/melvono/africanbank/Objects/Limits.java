/*
 * Carries an enabled flag with optional credit and debit amounts, which Gson reads from the
 * "Enabled", "Credit" and "Debit" keys as BigDecimal so decimal values keep exact precision.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class Limits implements Serializable {
    @SerializedName("Enabled")
    private Boolean enabled;


    @SerializedName("Credit")
    private BigDecimal credit;


    @SerializedName("Debit")
    private BigDecimal debit;

    /**
     * Leaves both amounts null, so callers must check for null before comparing or adding them,
     * even when enabled is true.
     */
    public Limits(Boolean enabled) {
        this.enabled = enabled;
        this.credit = null;
        this.debit = null;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public Boolean getEnabled() {
        return enabled;
    }


    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public void setDebit(BigDecimal debit) {
        this.debit = debit;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Limits(Boolean enabled,BigDecimal credit,BigDecimal debit) {
        this.enabled = enabled;
        this.credit = credit;
        this.debit = debit;

    }

}
