/*
 * Describes one investment return option: the payout frequency, interest rate, interest earned,
 * tax savings, total payout and a period description, all mapped by Gson from JSON. toString
 * returns only the period description, so any component that renders items through toString, such
 * as Android's ArrayAdapter, shows that text.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvestmentReturn implements Serializable {
  @SerializedName("Frequency") private Integer frequency;
  /**
   * The rates and amounts use boxed Float, so they are null when the JSON omits them, and unboxing
   * such a null throws NullPointerException. A float also holds only about seven significant
   * digits.
   */
  @SerializedName("InterestRate") private Float interestRate;
  @SerializedName("InterestEarned") private Float interestEarned;
  @SerializedName("TaxSavings") private Float taxSavings;
  /**
   * Unlike the Float fields, the payout is an exact BigDecimal.
   */
  @SerializedName("TotalPayout") private BigDecimal totalPayout;
  @SerializedName("PeriodDescription") private String periodDescription;

  public InvestmentReturn(
      Integer frequency,
      Float interestRate,
      Float interestEarned,
      Float taxSavings,
      BigDecimal totalPayout,
      String periodDescription) {
    this.frequency = frequency;
    this.interestRate = interestRate;
    this.interestEarned = interestEarned;
    this.taxSavings = taxSavings;
    this.totalPayout = totalPayout;
    this.periodDescription = periodDescription;
  }

  public Integer getFrequency() {
    return frequency;
  }

  public Float getInterestEarned() {
    return interestEarned;
  }

  public Float getInterestRate() {
    return interestRate;
  }

  public String getPeriodDescription() {
    return periodDescription;
  }

  public Float getTaxSavings() {
    return taxSavings;
  }

  public BigDecimal getTotalPayout() {
    return totalPayout;
  }

  public void setFrequency(Integer frequency) {
    this.frequency = frequency;
  }

  public void setInterestEarned(Float interestEarned) {
    this.interestEarned = interestEarned;
  }

  public void setInterestRate(Float interestRate) {
    this.interestRate = interestRate;
  }

  public void setPeriodDescription(String periodDescription) {
    this.periodDescription = periodDescription;
  }

  public void setTaxSavings(Float taxSavings) {
    this.taxSavings = taxSavings;
  }

  public void setTotalPayout(BigDecimal totalPayout) {
    this.totalPayout = totalPayout;
  }

  /**
   * This returns null when no description was set, and string concatenation would then show the
   * word null.
   */
  @Override
  public String toString() {
    return periodDescription;
  }
}
