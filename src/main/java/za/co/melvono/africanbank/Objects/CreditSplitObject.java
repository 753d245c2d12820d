package za.co.melvono.africanbank.Objects;

/**
 * One account a credit amount is split into: its name and number, the amount given to it (text,
 * "0" for none) and the account type code ("CCD" card, "TRN" transactional).
 */
public class CreditSplitObject {
    String accountName;
    String accountNumber;
    /**
     * The amount stays text, and nothing here parses or checks it.
     */
    String ammount;
    String type;

    /**
     * The fields are package-visible, so classes in this package can change them after
     * construction.
     */
    public CreditSplitObject(String accountName, String accountNumber, String ammount, String type) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.ammount = ammount;
        this.type = type;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmmount() {
        return ammount;
    }

    public String getType() {
        return type;
    }
}
