/*
 * Holds the criteria of a transaction filter (account, type and type code, beneficiary, start and
 * end date, amount bounds, an account flag and a voucher type) so they can be passed between
 * Android components by Java serialization or as a Parcel. Amount bounds are stored as raw strings
 * and are parsed to BigDecimal only when read through getMinAmount or getMaxAmount, which return
 * null instead of throwing. writeToParcel and the Parcel constructor walk the fields in the same
 * order, and CREATOR calls that constructor to rebuild instances from a Parcel.
 */
package za.co.melvono.africanbank.Objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransactionFilterObject implements Serializable, Parcelable {
    String type;
    String typeCode;
    String beneficiaryName;
    String beneficiaryNumber;
    String sDate;
    String eDate;
    String min;
    String max;
    String accountNumber;
    GenericKeyValueItem voucherType;
    boolean isAccount;

    public TransactionFilterObject(String accountNumber, String type, String typeCode, String beneficiaryName, String beneficiaryNumber, String sDate, String eDate, String min, String max, boolean isAccount, GenericKeyValueItem voucherType) {
        this.accountNumber = accountNumber;
        this.type = type;
        this.typeCode = typeCode;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryNumber = beneficiaryNumber;
        this.sDate = sDate;
        this.eDate = eDate;
        this.min = min;
        this.max = max;
        this.isAccount = isAccount;
        this.voucherType = voucherType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    /**
     * Parses the stored string again on every call. A null min makes the BigDecimal constructor
     * throw NullPointerException, and text such as "abc" throws NumberFormatException; catching
     * Exception turns both into a null result, while "100.50" yields 100.50. Callers must
     * therefore treat null as "no lower bound given".
     */
    public BigDecimal getMinAmount() {
        BigDecimal min = null;
        try {
            min = new BigDecimal(this.min);

        } catch (Exception ex) {
            // missing or unparseable amount yields null
        }

        return min;
    }


    public void setMinAmountString() {
        this.min = min;
    }

    /**
     * Same parsing rule as getMinAmount: missing or non-numeric text gives null, so null means no
     * upper bound, never zero.
     */
    public BigDecimal getMaxAmount() {
        BigDecimal max = null;
        try {
            max = new BigDecimal(this.max);

        } catch (Exception ex) {
            // missing or unparseable amount yields null
        }

        return max;
    }

    public void setMaxAmount(String max) {
        this.max = max;
    }

    public boolean isAccount() {
        return isAccount;
    }

    public void setAccount(boolean account) {
        isAccount = account;
    }

    public GenericKeyValueItem getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(GenericKeyValueItem voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes strings first, then the flag as a byte, then the voucher type; the Parcel
        // constructor must read in exactly this order.
        dest.writeString(this.accountNumber);
        dest.writeString(this.type);
        dest.writeString(this.typeCode);
        dest.writeString(this.beneficiaryName);
        dest.writeString(this.beneficiaryNumber);
        dest.writeString(this.sDate);
        dest.writeString(this.eDate);
        dest.writeString(this.min);
        dest.writeString(this.max);
        // Parcel has no boolean writer used here, so true becomes 1 and false 0; the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.isAccount ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.voucherType);
    }

    /**
     * Reads each value back in the same order writeToParcel wrote it; reordering either side would
     * put values into the wrong fields without any error.
     */
    public TransactionFilterObject(Parcel in) {
        this.accountNumber = in.readString();
        this.type = in.readString();
        this.typeCode = in.readString();
        this.beneficiaryName = in.readString();
        this.beneficiaryNumber = in.readString();
        this.sDate = in.readString();
        this.eDate = in.readString();
        this.min = in.readString();
        this.max = in.readString();
        this.isAccount = in.readByte() != 0;
        this.voucherType = (GenericKeyValueItem) in.readSerializable();

    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, and newArray to
     * allocate typed arrays of them.
     */
    public static final Creator<TransactionFilterObject> CREATOR = new Creator<TransactionFilterObject>() {
        public TransactionFilterObject createFromParcel(Parcel source) {
            return new TransactionFilterObject(source);
        }

        public TransactionFilterObject[] newArray(int size) {
            return new TransactionFilterObject[size];
        }
    };

}
