/*
 * Collects the values of an investment choice as plain strings so it can be passed between Android
 * components in a Parcel. These include the amount, monthly investment, term, rates, payout and
 * product details. writeToParcel writes the twelve fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay in step, because a Parcel stores no field names, so a swapped or missing line shifts every
 * later value into the wrong field.
 */
package za.co.melvono.africanbank.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentValuesObject implements Parcelable {

    /**
     * Every field starts as an empty string, so an object built with the no-argument constructor
     * returns empty text rather than null from its getters until a setter runs.
     */
    private String amount = "";
    private String monthly_investment = "";
    private String term="";
    private String termProductCode = "";
    private String interestPayout = "";
    private String interestRate = "";
    private String totalPayout = "";
    private String termFrame = "";
    private String productCode = "";
    private String productDescription = "";
    /**
     * productCod and productCode are separate fields, each with its own getter and setter, and
     * both are parcelled.
     */
    private String productCod = "";
    private String investmentPeriod = "";

    public InvestmentValuesObject() {
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The {@linkplain Creator}. This function is required
     * for unmarshaling the fields in this model
     */
    public static final Parcelable.Creator<InvestmentValuesObject> CREATOR
            = new Parcelable.Creator<InvestmentValuesObject>() {
        // Rebuilds the object by delegating to the Parcel constructor, which reads the strings in
        // the order they were written.
        @Override
        public InvestmentValuesObject createFromParcel(Parcel in) {
            return new InvestmentValuesObject(in);
        }

        @Override
        public InvestmentValuesObject[] newArray(int size) {
            return new InvestmentValuesObject[size];
        }
    };


    public String getAmount() {
        return amount;
    }

    public String getInterestPayout() {
        return interestPayout;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public String getMonthlyInvestment() {
        return monthly_investment;
    }

    public String getProductCod() {
        return productCod;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getTerm() {
        return term;
    }

    public String getTermFrame() {
        return termFrame;
    }

    public String getTermProductCode() {
        return termProductCode;
    }

    public String getTotalPayout() {
        return totalPayout;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInterestPayout(String interestPayout) {
        this.interestPayout = interestPayout;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    /**
     * Sets the value that getMonthlyInvestment returns, although this setter's name is plural.
     */
    public void setMonthlyInvestments(String monthlyInvestments) {
        this.monthly_investment = monthlyInvestments;
    }

    public void setProductCod(String productCod) {
        this.productCod = productCod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTermFrame(String termFrame) {
        this.termFrame = termFrame;
    }

    public void setTermProductCode(String termProductCode) {
        this.termProductCode = termProductCode;
    }

    public void setTotalPayout(String totalPayout) {
        this.totalPayout = totalPayout;
    }

    /**
     * Writing the fields of this model to be parceled
     *
     * @param dest  The destination for the {@linkplain Parcel}
     * @param flags The flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the reads in the Parcel constructor one for one. For example, a
        // new write placed after amount without a matching read would land in monthly_investment,
        // and every later field would shift by one.
        dest.writeString(amount);
        dest.writeString(monthly_investment);
        dest.writeString(term);
        dest.writeString(termProductCode);
        dest.writeString(interestPayout);
        dest.writeString(interestRate);
        dest.writeString(totalPayout);
        dest.writeString(termFrame);
        dest.writeString(productCode);
        dest.writeString(productDescription);
        dest.writeString(productCod);
        dest.writeString(investmentPeriod);
    }

    /**
     * Constructor for reading the fields back from a parcel
     *
     * @param in The parcel where the fields are located
     */
    public InvestmentValuesObject(Parcel in) {
        // Fields are read in write order. A null written by writeToParcel comes back as null, so a
        // field whose setter stored null is null here rather than empty.
        amount = in.readString();
        monthly_investment = in.readString();
        term = in.readString();
        termProductCode = in.readString();
        interestPayout = in.readString();
        interestRate = in.readString();
        totalPayout = in.readString();
        termFrame = in.readString();
        productCode = in.readString();
        productDescription = in.readString();
        productCod = in.readString();
        investmentPeriod = in.readString();
    }
}
