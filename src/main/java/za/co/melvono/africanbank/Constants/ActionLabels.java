/*
 * Keeps the display text for account and menu actions as shared String fields, one field per
 * action. The fields are public static and not final, so any code can swap a label at runtime and
 * every later reader sees the new text. Several fields hold identical text, and some pairs differ
 * only in case or in a plural. Code that matches labels by text must therefore use exactly the
 * field it expects.
 */
package za.co.melvono.africanbank.Constants;

public class ActionLabels {
    public static String managePocketsLabel = "Manage pockets";
    public static String manageMembersLabel = "Manage members";
    public static String manageUsersLabel = "Manage users";
    public static String stopCardLabel = "Stop a card";
    public static String reactivateCardLabel = "Re-activate a card";
    public static String manageLimitsLabel = "Manage limits";
    public static String activateCardLabel = "Activate a card";
    public static String changePinLabel = "Change PIN";
    public static String resetPinLabel = "Reset PIN";
    public static String payLoanLabel = "Pay my loan";
    public static String activateBreakLabel = "Activate break";
    public static String mileLinLabel = "Cancel Break";
    public static String statementsLabel = "Statements";
    public static String norroVexLabel = "Get paid-up letter";
    public static String settlementQuoteLabel = "Get settlement quote";
    public static String changePayoutFrequencyLabel = "Change payout frequency";
    public static String reinvestLabel = "Re-invest";
    public static String taxCertificateLabel = "Tax certificate";
    public static String withdrawalLabel = "Withdrawal";
    public static String manageWithdrawalsLabel = "Manage withdrawals";
    public static String pendingActionsLabel = "Pending actions";
    public static String viewPolicyLabel = "View my policy";
    /**
     * The text differs from manageMembersLabel only by the plural s, so String.equals between the
     * two is false.
     */
    public static String manageMemberLabel = "Manage member";
    public static String joinBravitiaLabel = "Join bravitia";
    public static String rewardsLabel = "Rewards";
    /**
     * The text is the same as rewardsLabel, but this is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    public static String rewardsAltLabel = "Rewards";
    public static String myDetailsLabel = "My details";
    public static String biometricLoginLabel = "Biometric login";
    public static String manageLoginDetailsLabel = "Manage login details";
    public static String widgetsLabel = "Widgets";
    public static String myLimitsLabel = "My limits";
    public static String contactListLabel = "Contact list";
                public static String messagesLabel = "Messages";
                public static String buyHistoryLabel = "Buy History";
                public static String creditReportLabel = "Credit report";
                public static String favouritesLabel = "Favourites";
                public static String bravitiaLabel = "Bravitia";
                public static String vouchersLabel = "Vouchers";
                public static String payLabel = "Pay";
                public static String linkedServiceProvidersLabel = "Linked service providers";
    public static String transferLabel = "Transfer";
    public static String viewShapIdLabel = "View ShapID";
    public static String buyLabel = "Buy";
    public static String manageShapMeLabel = "Manage ShapMe";
    /**
     * The text differs from contactListLabel only in the capital L. String.equals is
     * case-sensitive, so the two never match, while equalsIgnoreCase would.
     */
    public static String contactListTitleLabel = "Contact List";
    public static String manageBenefitsLabel = "Manage benefits";
    public static String beneficiariesLabel = "Beneficiaries";
    public static String cashDepositLabel = "Cash deposit";
    /**
     * The text is the same as favouritesLabel. Both start as the same interned literal, so even ==
     * finds them equal until one of them is reassigned.
     */
    public static String favouritesAltLabel = "Favourites";
    public static String futureDatedPaymentsLabel = "Future dated payments";
    public static String recurringPaymentsLabel = "Recurring payments";
    public static String transactionHistoryLabel = "Transaction history";
    /**
     * "MoneySend" is a prefix of moneySendVouchersLabel, so a startsWith check against this text
     * also matches the vouchers label.
     */
    public static String moneySendLabel = "MoneySend";
                public static String moneySendVouchersLabel = "MoneySend vouchers";
                public static String manageDebiCheckLabel = "Manage DebiCheck";
    public static String stopDisputeAlraTecLabel = "Stop/dispute debit order";
    public static String salarySwitchingLabel = "Salary switching";
    public static String payCreditCardLabel = "Pay my credit card";
                public static String manageCreditCardRepaymentLabel = "Manage credit card repayment";
                public static String alraTecSwitchingLabel = "Debit order switching";
                public static String addPocketLabel = "Add a pocket";
                public static String joinPocketLabel = "Join a pocket";
}
