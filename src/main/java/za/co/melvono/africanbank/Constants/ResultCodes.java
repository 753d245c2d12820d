/*
 * Names numeric process-type and related codes as nine base Integer constants plus many aliases
 * that point at them. Each alias is assigned from a base field, so all aliases of a value are the
 * same Integer object. These values lie outside the small-integer cache, so comparing one with ==
 * against a freshly boxed int can fail; use equals instead.
 */
package za.co.melvono.africanbank.Constants;

public class ResultCodes {
    public static final Integer code1011 = 1011;
    public static final Integer code1012 = 1012;
    public static final Integer code1017 = 1017;
    public static final Integer code1007 = 1007;
    public static final Integer code1018 = 1018;
    public static final Integer code1020 = 1020;
    public static final Integer code1026 = 1026;
    public static final Integer code1027 = 1027;
    public static final Integer code6666 = 6666;

    /**
     * Process types by product, as the dashboard and the pending list name them.
     */
    public static final Integer BANK = code1017;
    public static final Integer INVESTMENT = code1007;
    public static final Integer LOAN = code1012;
    public static final Integer FUNERAL = code1020;
    public static final Integer BRAVITIA = code1026;
    /**
     * From CREDIT_PROCESS_TYPE through pendingCreditProcessTypeId, these fields, like LOAN, all
     * resolve to code1012. Changing code1012 changes every one of them.
     */
    public static final Integer CREDIT_PROCESS_TYPE = code1012;
    public static final Integer CREDIT_PROCESS_TYPE_ID = code1012;
    public static final Integer PROCESS_TYPE_CREDIT = code1012;
    public static final Integer creditProcessType = code1012;
    public static final Integer pendingCreditProcessTypeId = code1012;
    public static final Integer POCKET_PROCESS_TYPE = code1018;
    public static final Integer APPLICATION_TYPE = code1011;
    /**
     * A bank application's ongoing check is sent with the investment type (see
     * EmptyApplicationFragment.requestCheckOngoingProcesses).
     */
    public static final Integer CHECK_ONGOING_PROCESSES = code1007;
    public static final Integer PENDING_DOCUMENT_DELETE = code1017;
    /**
     * The cancel codes are not interchangeable. documentCancelCode is 1012 while
     * pendingDocumentCancelCode is 1018, and further down applicationCancelCode is 1007 while
     * CANCEL_PROCESS_CODE is 1017.
     */
    public static final Integer documentCancelCode = code1012;
    public static final Integer pendingDocumentCancelCode = code1018;
    public static final Integer purposeProductCode = code1012;
    public static final Integer creditProcessTypeId = code1012;
    public static final Integer PENDING_PROCESS_TYPE = code1012;
    public static final Integer BANK_PRODUCT_CODE = code1017;
    public static final Integer ONGOING_PROCESS_CODE = code1007;
    public static final Integer CHECK_PROCESS_CODE = code1007;
    public static final Integer ongoingCheckCode = code1007;
    public static final Integer CANCEL_PROCESS_CODE = code1017;
    public static final Integer cancelCode = code1017;
    public static final Integer investmentProductId = code1007;
    public static final Integer applicationCancelCode = code1007;
    /**
     * The process types the self-verification conclusion sends for a bank and an investment
     * application.
     */
    public static final Integer BANK_CODE = code1017;
    public static final Integer INVESTMENT_CODE = code1007;
}
