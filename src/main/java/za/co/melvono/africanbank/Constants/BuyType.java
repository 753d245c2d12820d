/*
 * Lists buy flows, each carrying an int val. Every val here equals the constant's ordinal, 0
 * through 15, so inserting or reordering constants would break that match.
 */
package za.co.melvono.africanbank.Constants;

public enum BuyType {
    BUY_AIRTIME(0),
    BUY_DATA(1),
    BUY_SMS(2),
    BUY_PREPAID_ELECTRICITY(3),
    BUY_FREE_BASIC_ELECTRICITY(4),
    BUY_PREPAID_WATER(5),
    LOTTO(6),
    POWER_BALL(7),
    BUY_VOUCHERS(8),
    BUY_AGAIN_AIRTIME(9),
    BUY_AGAIN_SMS(10),
    BUY_AGAIN_DATA(11),
    BUY_AGAIN_VOUCHER(12),
    BUY_AGAIN_FREE_BASIC_ELECTRICITY(13),
    BUY_AGAIN_PREPAID_ELECTRICITY(14),
    BUY_AGAIN_PREPAID_WATER(15);

    int val;

    BuyType(int val) { this.val = val; }

    public int getVal() {
        return val;
    }
};
