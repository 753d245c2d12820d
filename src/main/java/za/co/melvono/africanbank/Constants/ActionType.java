package za.co.melvono.africanbank.Constants;

/**
 * A val is independent of ordinal() and declaration order. For example, VIEW_RATES_PDF(73) is
 * declared before APPLY_CARD(72). No constant has val 25.
 */
public enum ActionType {
    PAY_FROM_ONCE_OFF(0),
    PAY_FROM_BANK_LISTED(1),
    PAY_FROM_OWN_BENEFICIARY(2),
    PAY_FROM_BENEFICIARY_LIST(3),
    PAY_FROM_RECURRING(4),
    PAY_FROM_BANK_LISTED_FROM_RECURRING(5),
    PAY_FROM_OWN_BENEFICIARY_FROM_RECURRING(6),
    PAY_FROM_FUTURE_DATED(7),
    PAY_FROM_BANK_LISTED_FROM_FUTURE_DATED(8),
    PAY_FROM_OWN_BENEFICIARY_FROM_FUTURE_DATED(9),
    BUY_FROM_PHONE_BOOK(10),
    BUY_FROM_SERVER_CONTACT_LIST(11),
    BUY_FROM_FAVOURITE(12),
    BUY_FROM_ONCE_OFF(13),
    BUY_FROM_CONTACT_LIST_USE(14),
    ACTION_NOW_BUY(15),
    ACTION_NOW_TRANSFER(16),
    ACTION_NOW_PAY_ONCE_OFF(17),
    ACTION_NOW_PAY_BANK_LISTED(18),
    ACTION_NOW_PAY_OWN_BENEFICIARY(19),
    PAID_UP_LETTER_CARDS(20),           //paid up letters for cards
    PAID_UP_LETTER_LOANS(21),           //paid up letters for loans
    SETTLEMENT_QUOTE_CARDS(22),         //settlement quote for cards
    SETTLEMENT_QUOTE_LOANS(23),         //settlement quote for loans
    TAX_CERTIFICATE(24),                //tax certificate
    PAY_MY_LOANS(26),                   //pay my loans
    PAY_MY_CARDS(27),                   //pay my cards
    LOAN_STATEMENT(28),                 //loan statement
    BANK_STATEMENT(29),                 //bank statement
    INVESTMENT_STATEMENT(30),           //investment statement
    PAY_ONW_LAST_PAYMENT(31),           //pay own last payment
    ADD_POCKET_FROM_MENU(32),           //add pocket from main menu
    ADD_POCKET_FROM_LIST(33),           //add pocket from pockets list
    APPLY_LOAN_PERSONAL_LOAN(34),       //apply for personal loan
    APPLY_LOAN_CONSOLIDATION_LOAN(35),  //apply for consolidation loan
    APPLY_LOAN_THE_LOAN(36),            //apply for 'the loan'
    APPLY_GOLD_CREDIT_CARD(37),         //apply for gold credit card
    APPLY_SILVER_CREDIT_CARD(38),       //apply for silver credit card
    APPLY_INVEST_NOTICE_DEPOSIT(39),    //apply for 'notice deposit'
    APPLY_INVEST_FIXED_DEPOSIT(40),     //apply for fixed deposit
    APPLY_INVEST_ACCESS_ACCUMULATOR(41),//apply for access accumulator
    APPLY_INVEST_TAX_FREE(42),          //apply for tax free investment
    APPLY_BANK(43),                     //apply for bank account
    APPLY_INVEST_FIXED_DEPOSIT_CALCULATOR(44),      //apply for fixed deposit with calculator
    APPLY_INVEST_ACCESS_ACCUMULATOR_CALCULATOR(45), //apply for access accumulator with calculator
    APPLY_INVEST_TAX_FREE_CALCULATOR(46),           //apply for tax free investment with calculator
    PENDING_APP_FROM_PENDING_LIST(47),  //pending app from pending apps list
    PENDING_APP_FROM_UPLOAD_DOC(48),    //pending app from upload document journey
    PENDING_APP_FROM_WRAPUP_CONTRACT(49),//pending app from wrapup contract journey
    TRX_HISTORY_ELECTRICITY(50),        //trx history for electricity
    TRX_HISTORY_ALL(51),                //trx history for all
    ACTIVATE_BREAK(52),                 //activate break
    POCKET_USER_FROM_MENU(53),          //become pocket user from main menu
    POCKET_USER_FROM_UPLOAD_DOC(54),     //become pocket user from upload document
    POCKET_USER_FROM_WRAPUP(55),            //become pocket user from wrapup
    REGISTER(56),
    /**
     * Declared here with val 106, out of numeric order.
     */
    REGISTER_LOGIN_DETAILS(106),
    FIRST_LOGIN_CONTRACT(57),           //contract from first login
    MY_CREDIT_REPORT(58),               //view my credit report
    CREDIT_FROM_WRAPUP_CONTRACT(59),    //view credit from wrapup contract
    APPLY_FUNERAL(60),                  //apply for funeral
    APPLY_LOAN(61),                     //apply for loan category
    APPLY_INVESTMENT(62),               //apply for investment category
    ACCOUNT_INFO(63),
    DASHBOARD_APPLY_BANK(64),           //apply for bank from dashboard
    DECLINE_REASONS_CREDIT(65),         //decline reasons (credit)
    SALARY_SWITCH(66),                  //apply for salary switch
    CASH_DEPOSIT(67),                   //perform cash deposit
    ACCEPT_DEBIT_ORDER(68),             //accept debit order
    DECLINE_DEBIT_ORDER(69),            //decline debit order
    ADD_POCKETS_PDF(70),                //add pockets pdf
    VALUE_ADDS_BROCHURE(71),            //value adds brochure
    VIEW_RATES_PDF(73),                 //view rates pdf
    APPLY_CARD(72),                     //apply for card category
    DISPUTE_DEBIT_ORDER(74),            //dispute debit order
    TRANSACTION_DETAILS(76),            //view transaction details
    ACCOUNT_DETAILS_BOTTOM_BAR(75),     //view account details from bottom bar
    MONEY_SEND_FROM_PHONE_BOOK(77),
    MONEY_SEND_FROM_SERVER_CONTACT_LIST(78),
    MONEY_SEND_FROM_FAVOURITE(79),
    MONEY_SEND_FROM_ONCE_OFF(80),
    CONTACT_LIST_MONEY_SEND(81),
    CONTACT_LIST_BUY(82),
    NEW_ADD_POCKETS_PDF(83),            //add pockets pdf
    BLU_VOUCHER_FROM_ONCE_OFF(84),
    BLU_VOUCHER_FROM_CONTACT_LIST(85),
    SALARY_SWITCHING(86),
    DEBIT_ORDER_SWITCHING(87),
    BUY_AGAIN_FROM_ONCE_OFF(88),
    BUY_AGAIN_FROM_CONTACT_LIST_USE(89),
    ACTION_NOW_MONEYSEND(90),
    BRAVITIA_STATEMENT(91),
    SELVONOR(92),
    PAY_SHAP_REGISTER(93),
    SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK(94),
    SELVONOR_ACCOUNT_NUMBER_ONCEOFF(95),
    SELVONOR_SHAP_ID_CONTACT(96),
    SELVONOR_ACCOUNT_NUMBER_CONTACT(97),
    SELVONOR_SHARE(100),
    ACTION_NOW_SELVONOR(98),
    /**
     * NONE has val 99 and sits among the SELVONOR codes. fromId returns it only for 99.
     */
    NONE(99),
    SELVONOR_SHAPME_TO_SHAPID(101),
    SELVONOR_SHAPME_TO_ACCOUNT_NUMBER(102),
    SELVONOR_SHAPME_TO_SHAPID_CONTACT(103),
    SELVONOR_SHAPME_TO_ACCOUNT_NUMBER_CONTACT(104),
    REWARDS_STATEMENT(105);

    int val;

    ActionType(int val) { this.val = val; }

    /**
     * Scans the constants in declaration order and returns the first one whose val equals id.
     */
    public static ActionType fromId(int id) {
        for (ActionType type : ActionType.values()) {
            if (type.val == id)
                return type;
        }
        // An id that matches no constant, such as 25 or a negative number, throws an exception
        // instead of returning null or NONE.
        throw new IllegalArgumentException();
    }

    /**
     * Persist or transmit this value, not ordinal(), because ordinals follow declaration order.
     */
    public int getVal() {
        return val;
    }
}
