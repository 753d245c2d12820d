/*
 * Chooses the icon for a transaction from its code. For current codes, getIconResId checks the
 * lists in order (fees, warnings, alraTecCodes for debit orders, transfers, tickets) without
 * regard to case, so the first list that holds the code decides. Legacy codes go through a
 * case-sensitive switch instead.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;

import za.co.melvono.africanbank.R;

public class TransactionCodes {

    /**
     * Codes shown with the fees icon; this list is checked first, so a code here wins over any
     * later list.
     */
    public static final ArrayList<String> feeCodes = new ArrayList<>(Arrays.asList(
            "TT00242",
            "TT00249",
            "TT00610",
            "TT00613",
            "TT03051",
            "TT03060",
            "TT00093",
            "TT00095",
            "TT00096",
            "TT00098",
            "CCAT",
            "CCPP",
            "CCTR",
            "CMAC",
            "CMAM",
            "CMAV",
            "CUPD",
            "ABSA"));

    public static final ArrayList<String> warningCodes = new ArrayList<>(Arrays.asList(
            "TT00092",
            "TT00094",
            "CCWD"));

    /**
     * alraTecCodes map to the debit order icon.
     */
    public static final ArrayList<String> alraTecCodes = new ArrayList<>(Arrays.asList(
            "TT00238",
            "TT00239",
            "DSRR",
            "DSTR"));

    public static final ArrayList<String> transferCodes = new ArrayList<>(Arrays.asList(
            "EFTR",
            "TRCA",
            "TRCR",
            "TREC",
            "TRFF",
            "TRGR",
            "TRIF",
            "TRIR",
            "TRMR",
            "TRRC",
            "TRRF",
            "TRRR",
            "TRSR",
            "TRTA",
            "DCCH",
            "DRCA",
            "DSCC"));

    /**
     * A match in this list gives the same ticket icon as no match at all, so adding or removing a
     * code here does not change the result.
     */
    public static final ArrayList<String> ticketCodes = new ArrayList<>(Arrays.asList(
            "TT00115",
            "TT00119",
            "TT00607",
            "TT00112",
            "TT00138",
            "TT00139",
            "TT00606",
            "TT00253",
            "TT00254",
            "TT02107",
            "TT02121",
            "TT03047",
            "TT03046",
            "TT03096",
            "TT03097",
            "TT01149",
            "TT01157",
            "TT01159",
            "TT00109",
            "TT00603",
            "TT00110",
            "TT00111",
            "TT00091",
            "TT00159"));

    // Maps a transaction code to its icon; legacy codes use a separate mapping
    public static int getIconResId(String transactionCode, boolean isLegacyCodes) {

        // transactionCode must not be null, because both branches call a method on it or switch on
        // it.
        if (!isLegacyCodes) {
            for (String code : feeCodes) {
                if (transactionCode.equalsIgnoreCase(code)) {
                    return R.drawable.ic_fees;
                }
            }
            for (String code : warningCodes) {
                if (transactionCode.equalsIgnoreCase(code)) {
                    return R.drawable.ic_warning;
                }
            }
            for (String code : alraTecCodes) {
                if (transactionCode.equalsIgnoreCase(code)) {
                    return R.drawable.ic_debit_order;
                }
            }
            for (String code : transferCodes) {
                if (transactionCode.equalsIgnoreCase(code)) {
                    return R.drawable.ic_transfer;
                }
            }
            for (String code : ticketCodes) {
                if (transactionCode.equalsIgnoreCase(code)) {
                    return R.drawable.ic_ticket;
                }
            }
            // Unknown current codes fall back to the ticket icon.
            return R.drawable.ic_ticket;

        } else {
            switch (transactionCode) {
                case "1000032":
                    return R.drawable.ic_debit_order;
                case "2000053":
                case "1000033":
                case "1000034":
                case "1000067":
                    return R.drawable.ic_ticket;
                case "2100156":
                    return R.drawable.ic_club;
                default:
                    // Unknown legacy codes fall back to the fees icon, unlike current codes, which
                    // fall back to tickets. Matching here is exact, so a code that differs only in
                    // case also lands here.
                    return R.drawable.ic_fees;

            }
        }
    }
}
