/*
 * Maps each purchase category to a fixed integer code and back.
 */
package za.co.melvono.africanbank.Objects;

public enum BuyHistoryTransactionTypeEnum {

    NONE(0),
    AIRTIME(1),
    SMS(2),
    DATA(3),
    WATER(4),
    ELECTRICITY(5),
    LOTTO(6),
    POWERBALL(7),
    VOUCHER(8);

    private int transactionType;

    BuyHistoryTransactionTypeEnum(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals id; an
     * unknown code such as 9 falls back to NONE rather than null.
     */
    public static BuyHistoryTransactionTypeEnum fromId(int id) {
        for (BuyHistoryTransactionTypeEnum type : values()) {
            if (type.getTransactionType() == id) {
                return type;
            }
        }
        return NONE;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

}
