package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One source account in the debit order switching overview: the bank, account and branch the
 * debit orders come from, with the total of their amounts and how many there are. Two overviews
 * are equal when they name the same account (bank id, account number, account type and branch
 * code); the bank name and the totals take no part.
 */
public class DosOverview implements Serializable {
    String bankID;
    String bankName;
    String accountNumber;
    String accountType;
    String branchCode;
    Double amount;
    Integer numberSwitches;

    public DosOverview(String bankID, String bankName, String accountNumber, String accountType, String branchCode, Double amount, Integer numberSwitches) {
        this.bankID = bankID;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.branchCode = branchCode;
        this.amount = amount;
        this.numberSwitches = numberSwitches;
    }

    public String getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getNumberSwitches() {
        return numberSwitches;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means an instance of a subclass is never equal to a plain DosOverview.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DosOverview other = (DosOverview) o;
        // Example: the same account with totals 100.0/2 and 350.0/5 is equal, so a set keeps only
        // one of them.
        return same(bankID, other.bankID) && same(accountNumber, other.accountNumber)
                && same(accountType, other.accountType) && same(branchCode, other.branchCode);
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, and the two must change together. Null
        // fields hash as 0.
        return java.util.Arrays.hashCode(new Object[]{bankID, accountNumber, accountType, branchCode});
    }

    private static boolean same(String a, String b) {
        // Two nulls count as the same value.
        return a == null ? b == null : a.equals(b);
    }
}
