package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's payment services: the customer's beneficiaries (list, details, validate,
 * add, edit, delete), the account types a beneficiary or once-off payment takes (the banks and
 * branches come from private/BankBranches, which Investments serves), the instant payment fee and
 * window, the payment itself (checked against the daily limit that Profile keeps, and carrying the
 * one-time token that Loans issues; validated, then submitted), the future-dated and recurring
 * payments it may leave (list, details, edit, cancel), and transfers between the customer's own
 * accounts.
 *
 * Per customer it keeps the beneficiaries and the scheduled payments; money moves through
 * BankState.post on the accounts' ledgers, and each payment or transfer is recorded as an operation
 * with Favourites, whose id the answer carries (OperationId).
 */
public class Payments {

    /** What the app's transaction configuration calls a payment and a transfer. */
    static final int TRANSACTION_PAYMENT = 1000067;
    static final int TRANSACTION_TRANSFER = 1000032;
    /** The smallest payment or transfer the bank takes, as the app's own check has it. */
    static final long MINIMUM_CENTS = 1000;
    /** The most an instant payment may be, and its fee. */
    static final long INSTANT_MAXIMUM_CENTS = 500000;
    static final long INSTANT_FEE_CENTS = 1000;
    static final long STAFF_INSTANT_FEE_CENTS = 750;
    /** The branch code of the bank's own accounts: no instant payments to them. */
    static final String OWN_BANK_BRANCH = "430000";

    /** A beneficiary the customer keeps: an own one (type 0) or one the bank lists (type 1). */
    public static class Beneficiary {
        final String entryId;
        final String number;
        public String name;
        public String accountNumber;
        String bank;
        String branchCode;
        String accountType;
        public String myReference;
        String theirReference;
        String notifyVia;
        String mobile;
        String email;
        int type;
        String lastPaidDate;
        long lastPaidCents;

        Beneficiary(String entryId, String number) {
            this.entryId = entryId;
            this.number = number;
        }
    }

    /** A payment that waits for its date (future-dated) or repeats (recurring). */
    public static class Scheduled {
        final String entryId;
        public final boolean recurring;
        String accountNumber;
        public Beneficiary beneficiary;
        public long cents;
        public String date;
        String endDate;
        String frequency;
        String count;
        public String myReference;
        String theirReference;
        String notifyVia;
        String mobile;
        String email;

        Scheduled(String entryId, boolean recurring) {
            this.entryId = entryId;
            this.recurring = recurring;
        }
    }

    /** The account types a beneficiary's account may be. */
    static final Map<String, String> ACCOUNT_TYPES = new LinkedHashMap<>();

    static {
        ACCOUNT_TYPES.put("01", "Cheque / Current");
        ACCOUNT_TYPES.put("02", "Savings");
        ACCOUNT_TYPES.put("03", "Transmission");
    }

    private final BankServer server;
    private final Favourites favourites;
    public final Map<String, List<Beneficiary>> beneficiaries = new ConcurrentHashMap<>();
    public final Map<String, List<Scheduled>> scheduled = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(300000);

    Payments(BankServer server, Favourites favourites) {
        this.server = server;
        this.favourites = favourites;
        for (BankState.Customer customer : server.state.customers.values()) {
            List<Beneficiary> list = beneficiaries(customer);
            Beneficiary landlord = beneficiary("Thandi Nkosi", "1234567890", "470010", "02", "Rent", "Rent Alex", 0);
            list.add(landlord);
            lastMonthsRent(customer, landlord);
            Beneficiary friend = beneficiary("Sipho Mahlangu", "62001234567", "250655", "01", "Loan back", "From Alex", 0);
            list.add(friend);
            list.add(beneficiary("City Power", "5501234567", "051001", "01", "Electricity", customer.customerId, 1));
            planned(customer, friend, landlord);
        }
        server.register("private/beneficiaries/transactional/list", this::beneficiaryList);
        server.register("private/BeneficiaryDetails", this::beneficiaryDetails);
        server.register("private/BeneficiaryValidate", this::validateBeneficiary);
        server.register("private/BeneficiaryAdd", this::addBeneficiary);
        server.register("private/BeneficiaryEdit", this::editBeneficiary);
        server.register("private/BeneficiaryDelete", this::deleteBeneficiary);
        server.register("private/BeneficiariesAccountList", this::accountTypes);
        server.register("private/RTCFee", this::instantFee);
        server.register("private/ParametersProductDescription", this::staffProducts);
        server.register("private/PaymentsAdd", this::payment);
        server.register("private/payments/add", this::validateRecurring);
        server.register("private/payments/future/list", call -> scheduledList(call, false));
        server.register("private/FutureDatedDetails", this::futureDatedDetails);
        server.register("private/FutureDatedEdit", this::editFutureDated);
        server.register("private/FutureDatedPaymentDelete", this::deleteFutureDated);
        server.register("private/payments/recurring/list", call -> scheduledList(call, true));
        server.register("private/RecurringPaymentDetails", this::recurringDetails);
        server.register("private/RecurringPaymentsEdit", this::editRecurring);
        server.register("private/RecurringPaymentDelete", this::deleteRecurring);
        server.register("private/accounts/transferto/list", this::transferToList);
        server.register("private/accounts/InterAccountTransfer", this::transfer);
    }

    private Beneficiary beneficiary(String name, String accountNumber, String branchCode, String accountType, String myReference,
                                    String theirReference, int type) {
        long id = nextId.incrementAndGet();
        Beneficiary beneficiary = new Beneficiary(String.valueOf(id), "BEN" + id);
        beneficiary.name = name;
        beneficiary.accountNumber = accountNumber;
        beneficiary.bank = DebitOrders.bank(branchCode)[0];
        beneficiary.branchCode = branchCode;
        beneficiary.accountType = accountType;
        beneficiary.myReference = myReference;
        beneficiary.theirReference = theirReference;
        beneficiary.type = type;
        return beneficiary;
    }

    /**
     * The history behind the balance a customer starts with: last month's rent paid to the first
     * beneficiary from the transactional account, written to its ledger without moving the balance.
     */
    private void lastMonthsRent(BankState.Customer customer, Beneficiary landlord) {
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                BankState.Entry entry = new BankState.Entry(String.valueOf(nextId.incrementAndGet()), account, -500000, Accounts.CODE_PAYMENT,
                        "Rent Nov", "Payment to " + landlord.name, LocalDate.now().minusDays(10) + "T08:15:00");
                entry.details.put("BeneficiaryEntryId", landlord.entryId);
                entry.details.put("BeneficiaryNumber", landlord.number);
                entry.details.put("BeneficiaryName", landlord.name);
                entry.details.put("DestAccountNumber", landlord.accountNumber);
                entry.details.put("DestAccountName", landlord.name);
                entry.details.put("DestAccountReference", landlord.theirReference);
                entry.details.put("DestBankName", landlord.bank);
                entry.details.put("DestBranchCode", landlord.branchCode);
                account.entries.add(entry);
                landlord.lastPaidDate = entry.date;
                landlord.lastPaidCents = 500000;
                return;
            }
        }
    }

    /**
     * The payments a customer starts with waiting on the transactional account: R 300 to the friend
     * in five days (future-dated) and the rent each month for a year from the first of next month
     * (recurring).
     */
    private void planned(BankState.Customer customer, Beneficiary friend, Beneficiary landlord) {
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                Scheduled later = new Scheduled(String.valueOf(nextId.incrementAndGet()), false);
                later.accountNumber = account.number;
                later.beneficiary = friend;
                later.cents = 30000;
                later.date = LocalDate.now().plusDays(5).toString();
                later.myReference = "Loan back";
                later.theirReference = "From Alex";
                Scheduled rent = new Scheduled(String.valueOf(nextId.incrementAndGet()), true);
                rent.accountNumber = account.number;
                rent.beneficiary = landlord;
                rent.cents = 500000;
                rent.date = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
                rent.endDate = LocalDate.parse(rent.date).plusMonths(11).toString();
                rent.frequency = "M";
                rent.count = String.valueOf(payments(rent));
                rent.myReference = "Rent";
                rent.theirReference = "Rent Alex";
                scheduled(customer).add(later);
                scheduled(customer).add(rent);
                return;
            }
        }
    }

    List<Beneficiary> beneficiaries(BankState.Customer customer) {
        return beneficiaries.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    private List<Scheduled> scheduled(BankState.Customer customer) {
        return scheduled.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    private Beneficiary findBeneficiary(BankState.Customer customer, String entryId) throws BankServer.ServiceError {
        for (Beneficiary beneficiary : beneficiaries(customer)) {
            if (beneficiary.entryId.equals(entryId)) {
                return beneficiary;
            }
        }
        throw new BankServer.ServiceError("BEN0001", "The beneficiary could not be found.");
    }

    //region beneficiaries
    JsonObject beneficiaryList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Beneficiary beneficiary : beneficiaries(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("EntryId", beneficiary.entryId);
            item.addProperty("Id", beneficiary.entryId);
            item.addProperty("BeneficiaryNumber", beneficiary.number);
            item.addProperty("BeneficiaryName", beneficiary.name);
            item.addProperty("AccountNumber", beneficiary.accountNumber);
            item.addProperty("BedAccNumber", beneficiary.accountNumber);
            item.addProperty("BalDesc", beneficiary.bank);
            item.addProperty("BalCode", beneficiary.branchCode);
            item.addProperty("BrlCode", beneficiary.branchCode);
            item.addProperty("AtlCode", atlCode(beneficiary.accountType));
            item.addProperty("StmtDescClient", beneficiary.myReference);
            item.addProperty("StmtDescBeneficiary", beneficiary.theirReference);
            item.addProperty("StatementDescriptionClient", beneficiary.myReference);
            item.addProperty("StatementDescriptionBeneficiary", beneficiary.theirReference);
            item.addProperty("MobileNumber", beneficiary.mobile);
            item.addProperty("EmailAddress", beneficiary.email);
            item.addProperty("NotifySms", "S".equals(beneficiary.notifyVia) ? "1" : "0");
            item.addProperty("NotifyEmail", "E".equals(beneficiary.notifyVia) ? "1" : "0");
            item.addProperty("LastDatePaid", beneficiary.lastPaidDate);
            item.addProperty("LastAmountPaid", beneficiary.lastPaidDate == null ? null : BankServer.amount(beneficiary.lastPaidCents));
            item.addProperty("Currency", "ZAR");
            item.addProperty("RtcBank", !OWN_BANK_BRANCH.equals(beneficiary.branchCode));
            item.addProperty("BeneficiaryType", beneficiary.type);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("PayAndTransferResult", list);
        return result;
    }

    JsonObject beneficiaryDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Beneficiary beneficiary = findBeneficiary(customer, BankServer.string(call.body, "EntryId"));
        JsonObject details = new JsonObject();
        details.addProperty("Id", beneficiary.entryId);
        details.addProperty("EntryId", beneficiary.entryId);
        details.addProperty("BeneficiaryNumber", beneficiary.number);
        details.addProperty("BeneficiaryName", beneficiary.name);
        details.addProperty("BalCode", beneficiary.branchCode);
        details.addProperty("BalDesc", beneficiary.bank);
        details.addProperty("BrlCode", beneficiary.branchCode);
        details.addProperty("BedAccNumber", beneficiary.accountNumber);
        details.addProperty("AtlCode", atlCode(beneficiary.accountType));
        details.addProperty("StmtDescClient", beneficiary.myReference);
        details.addProperty("StmtDescBeneficiary", beneficiary.theirReference);
        details.addProperty("MobileNumber", beneficiary.mobile);
        details.addProperty("EmailAddress", beneficiary.email);
        details.addProperty("NotifySMS", "S".equals(beneficiary.notifyVia) ? "1" : "0");
        details.addProperty("NotifyEmail", "E".equals(beneficiary.notifyVia) ? "1" : "0");
        details.addProperty("LastDatePaid", beneficiary.lastPaidDate);
        details.addProperty("LastAmountPaid", beneficiary.lastPaidDate == null ? null : BankServer.amount(beneficiary.lastPaidCents));
        details.addProperty("Currency", "ZAR");
        details.addProperty("RtcBank", !OWN_BANK_BRANCH.equals(beneficiary.branchCode));
        details.addProperty("BeneficiaryType", String.valueOf(beneficiary.type));
        JsonObject result = new JsonObject();
        result.add("Details", details);
        return result;
    }

    /**
     * Checks a new beneficiary's details: a name, an account number of 6 to 16 digits and a branch
     * code of 6 digits. One the customer already keeps (same account and branch) is code 103152,
     * which the app lets the customer accept.
     */
    JsonObject validateBeneficiary(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        checkBeneficiary(call.body);
        String accountNumber = BankServer.string(call.body, "AccountNumber");
        String branchCode = BankServer.string(call.body, "BranchCode");
        for (Beneficiary beneficiary : beneficiaries(customer)) {
            if (beneficiary.accountNumber.equals(accountNumber) && beneficiary.branchCode.equals(branchCode)) {
                throw new BankServer.ServiceError("103152", "You already have " + beneficiary.name
                        + " as a beneficiary with this account. Do you want to add it again?");
            }
        }
        JsonObject result = new JsonObject();
        result.add("BeneficiaryNumber", null);
        result.addProperty("AddNonRecurBen", "N");
        return result;
    }

    /** The account type as the bank's beneficiary records code it: the type's key without its leading zero. */
    private static String atlCode(String accountType) {
        return accountType != null && accountType.matches("\\d+") ? String.valueOf(Integer.parseInt(accountType)) : accountType;
    }

    private static void checkBeneficiary(JsonObject body) throws BankServer.ServiceError {
        String name = BankServer.string(body, "BeneficiaryName");
        String accountNumber = BankServer.string(body, "AccountNumber");
        String branchCode = BankServer.string(body, "BranchCode");
        if (name == null || name.trim().isEmpty()) {
            throw new BankServer.ServiceError("BEN0002", "Please enter the beneficiary's name.");
        }
        if (accountNumber == null || !accountNumber.matches("\\d{6,16}")) {
            throw new BankServer.ServiceError("BEN0003", "The account number is not valid.");
        }
        if (branchCode == null || !branchCode.matches("\\d{6}")) {
            throw new BankServer.ServiceError("BEN0004", "The branch code is not valid.");
        }
    }

    JsonObject addBeneficiary(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        checkBeneficiary(call.body);
        long id = nextId.incrementAndGet();
        Beneficiary beneficiary = new Beneficiary(String.valueOf(id), "BEN" + id);
        fill(beneficiary, call.body);
        beneficiary.type = "B".equals(BankServer.string(call.body, "BeneficiaryTypeValue")) ? 1 : 0;
        beneficiaries(customer).add(beneficiary);
        return saved("The beneficiary " + beneficiary.name + " was added.");
    }

    JsonObject editBeneficiary(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Beneficiary beneficiary = findBeneficiary(customer, BankServer.string(call.body, "EntryId"));
        checkBeneficiary(call.body);
        fill(beneficiary, call.body);
        return saved("The beneficiary " + beneficiary.name + " was updated.");
    }

    private static void fill(Beneficiary beneficiary, JsonObject body) {
        beneficiary.name = BankServer.string(body, "BeneficiaryName").trim();
        beneficiary.accountNumber = BankServer.string(body, "AccountNumber");
        beneficiary.branchCode = BankServer.string(body, "BranchCode");
        beneficiary.bank = BankServer.string(body, "BeneficiaryBank");
        String accountType = BankServer.string(body, "AccountTypeValue");
        beneficiary.accountType = accountType != null ? accountType : BankServer.string(body, "AtlCode");
        beneficiary.myReference = BankServer.string(body, "MyReference");
        beneficiary.theirReference = BankServer.string(body, "BeneficiaryReference");
        beneficiary.notifyVia = BankServer.string(body, "SendNotificationVia");
        beneficiary.mobile = BankServer.string(body, "MobileNumber");
        beneficiary.email = BankServer.string(body, "EmailAddress");
    }

    private static JsonObject saved(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Saved", true);
        result.addProperty("Message", message);
        return result;
    }

    JsonObject deleteBeneficiary(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Beneficiary beneficiary = findBeneficiary(customer, BankServer.string(call.body, "EntryId"));
        beneficiaries(customer).remove(beneficiary);
        JsonObject result = new JsonObject();
        result.addProperty("EntryId", beneficiary.entryId);
        result.addProperty("RemoveNonRecurBene", "Y");
        return result;
    }

    JsonObject accountTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> type : ACCOUNT_TYPES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", type.getKey());
            item.addProperty("Value", type.getValue());
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }
    //endregion

    //region limits, fee, token
    /** What the customer's accounts have paid out today to beneficiaries, from their ledgers. */
    static long paidToday(BankState.Customer customer) {
        long paid = 0;
        LocalDate today = LocalDate.now();
        for (BankState.Account account : customer.accounts) {
            for (BankState.Entry entry : account.entries) {
                if (Accounts.CODE_PAYMENT.equals(entry.code) && entry.amountCents < 0 && today.equals(Accounts.date(entry.date))) {
                    paid -= entry.amountCents;
                }
            }
        }
        return paid;
    }

    /** The instant payment fee, its window (all of today) and its largest amount. */
    JsonObject instantFee(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String today = LocalDate.now().toString();
        JsonObject result = new JsonObject();
        result.addProperty("NonStaffFee", BankServer.amount(INSTANT_FEE_CENTS));
        result.addProperty("StaffFee", BankServer.amount(STAFF_INSTANT_FEE_CENTS));
        result.addProperty("BravitiaNonStaffFee", BankServer.amount(INSTANT_FEE_CENTS));
        result.addProperty("BravitiaStaffFee", BankServer.amount(STAFF_INSTANT_FEE_CENTS));
        result.addProperty("StartTime", today + "T00:00:00");
        result.addProperty("EndTime", today + "T23:59:59");
        result.addProperty("BeneficiaryDateTime", BankServer.now());
        result.addProperty("MaxAmount", BigDecimal.valueOf(INSTANT_MAXIMUM_CENTS, 2));
        result.addProperty("MaxAmountMessage", "An instant payment can be at most R " + BankServer.amount(INSTANT_MAXIMUM_CENTS) + ".");
        return result;
    }

    /** The product codes whose holders pay the staff instant payment fee, and those who pay the other. */
    JsonObject staffProducts(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray staff = new JsonArray();
        staff.add("STAFFMYWORLD");
        JsonArray others = new JsonArray();
        others.add("MYWORLD");
        others.add("POCKET");
        JsonObject result = new JsonObject();
        result.add("StaffProductListDescription", staff);
        result.add("NonStaffProductListDescription", others);
        return result;
    }

    /**
     * A token that comes with a payment or transfer must be the one last issued to this session
     * (private/Token, which Loans serves); the submission spends it.
     */
    private void checkToken(BankServer.Call call, BankState.Session session, boolean spend) throws BankServer.ServiceError {
        String token = BankServer.string(call.body, "Token");
        if (token == null) {
            return;
        }
        if (!token.equals(server.loans.tokens.get(session.id))) {
            throw new BankServer.ServiceError("TOK0001", "This transaction has expired. Please start it again.");
        }
        if (spend) {
            server.loans.tokens.remove(session.id);
        }
    }
    //endregion

    //region payments
    /**
     * A payment to a beneficiary (PayTypeValue OB or B, the beneficiary's EntryId) or once-off
     * (the account number, branch and bank it names). The app validates it first and then submits
     * it from its confirmation screen, which signs the submission (X-AB-Signature). A submission
     * dated today debits the source account and the ledger records it (with the beneficiary's
     * details, for the proof, the history and the beneficiary's last payments); a later date waits
     * in the future-dated payments and a recurring one in the recurring payments, both debiting
     * nothing yet.
     */
    JsonObject payment(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        BankState.Customer customer = session.customer;
        boolean submit = call.header("X-AB-Signature") != null;
        checkToken(call, session, submit);
        Scheduled payment = checkPayment(customer, call.body);
        boolean recurring = "Y".equalsIgnoreCase(BankServer.string(call.body, "RecurringPaymentValue"));
        if (!submit) {
            JsonObject result = new JsonObject();
            result.addProperty("Success", true);
            result.addProperty("Message", "Payment of R " + BankServer.amount(payment.cents) + " to " + payment.beneficiary.name + " is valid.");
            result.add("Items", new JsonArray());
            return result;
        }

        BankState.Account account = BankState.account(customer, payment.accountNumber);
        String message;
        if (recurring) {
            Scheduled repeat = new Scheduled(payment.entryId, true);
            copy(payment, repeat);
            repeat.date = day(BankServer.string(call.body, "StartDate"), payment.date);
            repeat.endDate = day(BankServer.string(call.body, "EndDate"), null);
            repeat.frequency = BankServer.string(call.body, "PaymentFrequencyValue");
            repeat.count = repeat.endDate == null ? BankServer.string(call.body, "NumberOfPayments") : String.valueOf(payments(repeat));
            scheduled(customer).add(repeat);
            message = "Your recurring payment to " + payment.beneficiary.name + " starts on " + repeat.date + ".";
        } else if (LocalDate.parse(payment.date).isAfter(LocalDate.now())) {
            scheduled(customer).add(payment);
            message = "Your payment to " + payment.beneficiary.name + " will be made on " + payment.date + ".";
        } else {
            pay(customer, account, payment, "Y".equalsIgnoreCase(BankServer.string(call.body, "InstantPaymentValue")));
            message = "R " + BankServer.amount(payment.cents) + " was paid to " + payment.beneficiary.name + ".";
        }

        // a payment's values by the detail ids the app's favourite replay reads for payments
        // (PayOwnBeneficiaryInputStep1Fragment through ScheduledPaymentDetails): the account, the
        // amount, the beneficiary's name it shows and the beneficiary's EntryId it pays again
        Map<Integer, String> values = new LinkedHashMap<>();
        values.put(2, account.number);
        values.put(3, BankServer.amount(payment.cents));
        values.put(5004, payment.beneficiary.name);
        values.put(5018, payment.beneficiary.entryId);
        call.operationId = favourites.record(customer, TRANSACTION_PAYMENT, payment.beneficiary.name, values);

        JsonObject resultMessage = new JsonObject();
        resultMessage.addProperty("ResultStatus", 1);
        resultMessage.addProperty("Message", message);
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Saved", true);
        result.add("Message", null);
        result.add("ResultMessage", resultMessage);
        result.addProperty("UniqueTransactionID", payment.entryId);
        return result;
    }

    /** Debits the account for a payment due today and records it on the ledger and the beneficiary. */
    private void pay(BankState.Customer customer, BankState.Account account, Scheduled payment, boolean instant) {
        BankState.Entry entry = server.state.post(account, -payment.cents, Accounts.CODE_PAYMENT, payment.myReference,
                "Payment to " + payment.beneficiary.name);
        entry.details.put("BeneficiaryEntryId", payment.beneficiary.entryId);
        entry.details.put("BeneficiaryNumber", payment.beneficiary.number);
        entry.details.put("BeneficiaryName", payment.beneficiary.name);
        entry.details.put("DestAccountNumber", payment.beneficiary.accountNumber);
        entry.details.put("DestAccountName", payment.beneficiary.name);
        entry.details.put("DestAccountReference", payment.theirReference);
        entry.details.put("DestBankName", payment.beneficiary.bank);
        entry.details.put("DestBranchCode", payment.beneficiary.branchCode);
        if (instant) {
            server.state.post(account, -INSTANT_FEE_CENTS, "FEE", "INSTANT PAYMENT FEE", "Instant payment fee");
        }
        for (Beneficiary kept : beneficiaries(customer)) {
            if (kept.entryId.equals(payment.beneficiary.entryId)) {
                kept.lastPaidDate = entry.date;
                kept.lastPaidCents = payment.cents;
            }
        }
    }

    /**
     * Reads and checks a payment request: the customer's own source account, the beneficiary (kept,
     * or once-off from the request), an amount of at least the minimum that the account's available
     * balance and today's limit cover, the date (not in the past), and an instant payment's largest
     * amount and bank.
     */
    private Scheduled checkPayment(BankState.Customer customer, JsonObject body) throws BankServer.ServiceError {
        String source = BankServer.string(body, "FromAccountNumber");
        BankState.Account account = Accounts.ownAccount(customer, source != null ? source : BankServer.string(body, "AnaNumber"));
        Scheduled payment = new Scheduled(String.valueOf(nextId.incrementAndGet()), false);
        payment.accountNumber = account.number;
        String entryId = BankServer.string(body, "EntryId");
        if (entryId != null && !entryId.isEmpty()) {
            payment.beneficiary = findBeneficiary(customer, entryId);
        } else {
            String accountNumber = BankServer.string(body, "ToAccountNumber");
            String branchCode = BankServer.string(body, "BranchCode");
            if (branchCode == null) {
                branchCode = BankServer.string(body, "BrlCode");
            }
            if (accountNumber == null || !accountNumber.matches("\\d{6,16}") || branchCode == null || !branchCode.matches("\\d{6}")) {
                throw new BankServer.ServiceError("PAY0005", "The account number or branch code is not valid.");
            }
            String name = BankServer.string(body, "BeneficiaryName");
            Beneficiary onceOff = new Beneficiary("", "");
            onceOff.name = name != null && !name.isEmpty() ? name : accountNumber;
            onceOff.accountNumber = accountNumber;
            onceOff.branchCode = branchCode;
            onceOff.bank = BankServer.string(body, "BeneficiaryBank");
            onceOff.accountType = BankServer.string(body, "AtlCode");
            payment.beneficiary = onceOff;
        }
        BigDecimal amount = Accounts.decimal(body, "PaymentAmount");
        if (amount == null || amount.signum() <= 0) {
            throw new BankServer.ServiceError("PAY0001", "Please enter the amount to pay.");
        }
        payment.cents = amount.movePointRight(2).longValueExact();
        if (payment.cents < MINIMUM_CENTS) {
            throw new BankServer.ServiceError("PAY0002", "The smallest payment is R " + BankServer.amount(MINIMUM_CENTS) + ".");
        }
        if (payment.cents > account.availableCents) {
            throw new BankServer.ServiceError("PAY0003", "The account's available balance is too low for this payment.");
        }
        if (payment.cents > server.profile.dailyLimit(customer) - paidToday(customer)) {
            throw new BankServer.ServiceError("PAY0004", "This payment is more than the account's daily limit allows.");
        }
        boolean recurring = "Y".equalsIgnoreCase(BankServer.string(body, "RecurringPaymentValue"));
        payment.date = day(BankServer.string(body, recurring ? "StartDate" : "PaymentDate"), LocalDate.now().toString());
        if (LocalDate.parse(payment.date).isBefore(LocalDate.now())) {
            throw new BankServer.ServiceError("PAY0006", "The payment date can't be in the past.");
        }
        if ("Y".equalsIgnoreCase(BankServer.string(body, "InstantPaymentValue"))) {
            if (OWN_BANK_BRANCH.equals(payment.beneficiary.branchCode)) {
                throw new BankServer.ServiceError("PAY0007", "Instant payments can't be made to this bank.");
            }
            if (payment.cents > INSTANT_MAXIMUM_CENTS) {
                throw new BankServer.ServiceError("PAY0008", "An instant payment can be at most R " + BankServer.amount(INSTANT_MAXIMUM_CENTS) + ".");
            }
        }
        payment.myReference = BankServer.string(body, "MyReference");
        payment.theirReference = BankServer.string(body, "BenReference");
        payment.email = BankServer.string(body, "Email");
        payment.mobile = BankServer.string(body, "SMS");
        payment.notifyVia = "Y".equalsIgnoreCase(BankServer.string(body, "NotifyEmail")) ? "E"
                : "Y".equalsIgnoreCase(BankServer.string(body, "NotifySMS")) ? "S" : null;
        return payment;
    }

    /** The day (yyyy-MM-dd) of a date the app sends, or the fallback. */
    private static String day(String text, String fallback) {
        LocalDate date = Accounts.date(text);
        return date == null ? fallback : date.toString();
    }

    private static void copy(Scheduled from, Scheduled to) {
        to.accountNumber = from.accountNumber;
        to.beneficiary = from.beneficiary;
        to.cents = from.cents;
        to.date = from.date;
        to.myReference = from.myReference;
        to.theirReference = from.theirReference;
        to.notifyVia = from.notifyVia;
        to.mobile = from.mobile;
        to.email = from.email;
    }

    /**
     * Validates a recurring payment (the app's first check, before its confirmation). The same
     * recurring payment to the same beneficiary again is code 81654, which the customer may confirm
     * (ConfirmedUser 1).
     */
    JsonObject validateRecurring(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = checkPayment(customer, call.body);
        if (!"1".equals(BankServer.string(call.body, "ConfirmedUser"))) {
            for (Scheduled kept : scheduled(customer)) {
                if (kept.recurring && kept.cents == payment.cents && kept.beneficiary.entryId.equals(payment.beneficiary.entryId)
                        && !kept.beneficiary.entryId.isEmpty()) {
                    throw new BankServer.ServiceError("81654", "You already pay this amount to this beneficiary every period.");
                }
            }
        }
        JsonObject resultMessage = new JsonObject();
        resultMessage.addProperty("ResultStatus", 1);
        resultMessage.addProperty("Message", "The recurring payment is valid.");
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.add("ResultMessage", resultMessage);
        return result;
    }
    //endregion

    //region scheduled payments
    private Scheduled findScheduled(BankState.Customer customer, String entryId, boolean recurring) throws BankServer.ServiceError {
        for (Scheduled payment : scheduled(customer)) {
            if (payment.recurring == recurring && payment.entryId.equals(entryId)) {
                return payment;
            }
        }
        throw new BankServer.ServiceError("SCH0001", "The payment could not be found.");
    }

    JsonObject scheduledList(BankServer.Call call, boolean recurring) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray items = new JsonArray();
        for (Scheduled payment : scheduled(customer)) {
            if (payment.recurring != recurring) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Id", payment.entryId);
            item.addProperty("EntryId", payment.entryId);
            item.addProperty("AccountNumber", payment.accountNumber);
            item.addProperty("AnaNumber", payment.accountNumber);
            item.addProperty("BeneficiaryName", payment.beneficiary.name);
            item.addProperty("BeneficiaryNumber", payment.beneficiary.number);
            item.addProperty("Currency", "ZAR");
            item.addProperty("MyReference", payment.myReference);
            if (recurring) {
                item.addProperty("RecurAmount", BankServer.amount(payment.cents));
                item.addProperty("StmtDescClient", payment.myReference);
                item.addProperty("StartDate", payment.date + "T00:00:00");
                item.addProperty("NextPayDate", nextPayDate(payment) + "T00:00:00");
                item.addProperty("EndDate", payment.endDate == null ? null : payment.endDate + "T00:00:00");
            } else {
                item.addProperty("Amount", BankServer.amount(payment.cents));
                item.addProperty("TransDate", payment.date + "T00:00:00");
            }
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add(recurring ? "Items" : "FutureDatedPayments", items);
        return result;
    }

    /** How many payments a recurring payment makes from its first day to its last, by its frequency. */
    private static int payments(Scheduled payment) {
        int count = 0;
        LocalDate last = LocalDate.parse(payment.endDate);
        for (LocalDate day = LocalDate.parse(payment.date); !day.isAfter(last); count++) {
            day = "W".equals(payment.frequency) ? day.plusWeeks(1) : "F".equals(payment.frequency) ? day.plusWeeks(2) : day.plusMonths(1);
        }
        return count;
    }

    /** A recurring payment's next day: its start, moved on by its frequency (W, F or M) until not past. */
    private static String nextPayDate(Scheduled payment) {
        LocalDate next = LocalDate.parse(payment.date);
        while (next.isBefore(LocalDate.now())) {
            next = "W".equals(payment.frequency) ? next.plusWeeks(1) : "F".equals(payment.frequency) ? next.plusWeeks(2) : next.plusMonths(1);
        }
        return next.toString();
    }

    JsonObject futureDatedDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = findScheduled(customer, BankServer.string(call.body, "BspEntryId"), false);
        JsonObject result = new JsonObject();
        result.addProperty("Id", payment.entryId);
        result.addProperty("BedEntryId", payment.beneficiary.entryId);
        result.addProperty("CpfFullNames", customer.name);
        result.addProperty("AnaNumber", payment.accountNumber);
        result.addProperty("BedBeneficiaryName", payment.beneficiary.name);
        result.addProperty("BedBeneficiaryNr", payment.beneficiary.number);
        result.addProperty("BspAccNr", payment.beneficiary.accountNumber);
        result.addProperty("BalDesc", payment.beneficiary.bank);
        result.addProperty("BalCode", payment.beneficiary.branchCode);
        result.addProperty("AtlCode", payment.beneficiary.accountType);
        result.addProperty("BrlCode", payment.beneficiary.branchCode);
        result.addProperty("BspAmount", BankServer.amount(payment.cents));
        result.addProperty("Currency", "ZAR");
        result.addProperty("BspTransDate", payment.date + "T00:00:00");
        result.addProperty("BspRefClient", payment.myReference);
        result.addProperty("BeneficiaryRef", payment.theirReference);
        result.addProperty("EmailAddressBen", payment.email);
        result.addProperty("MobileNumBen", payment.mobile);
        result.addProperty("EmailNotificationBen", "E".equals(payment.notifyVia) ? "Y" : "N");
        result.addProperty("SmsnotificationBen", "S".equals(payment.notifyVia) ? "Y" : "N");
        return result;
    }

    /** Changes a future-dated payment's amount, date, references and notification. */
    JsonObject editFutureDated(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = findScheduled(customer, BankServer.string(call.body, "EntryId"), false);
        BigDecimal amount = Accounts.decimal(call.body, "Amount");
        LocalDate date = Accounts.date(BankServer.string(call.body, "TransDate"));
        if (amount == null || amount.movePointRight(2).longValue() < MINIMUM_CENTS) {
            throw new BankServer.ServiceError("PAY0002", "The smallest payment is R " + BankServer.amount(MINIMUM_CENTS) + ".");
        }
        if (date == null || !date.isAfter(LocalDate.now())) {
            throw new BankServer.ServiceError("PAY0009", "A future-dated payment's date must be after today.");
        }
        payment.cents = amount.movePointRight(2).longValueExact();
        payment.date = date.toString();
        payment.myReference = BankServer.string(call.body, "MyReference");
        payment.theirReference = BankServer.string(call.body, "BeneficiaryReference");
        payment.notifyVia = BankServer.string(call.body, "SendNotificationVia");
        payment.mobile = BankServer.string(call.body, "MobileNumber");
        payment.email = BankServer.string(call.body, "EmailAddress");
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Message", "Your payment to " + payment.beneficiary.name + " will be made on " + payment.date + ".");
        return result;
    }

    JsonObject deleteFutureDated(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = findScheduled(customer, BankServer.string(call.body, "EntryId"), false);
        scheduled(customer).remove(payment);
        JsonObject result = new JsonObject();
        result.addProperty("EntryId", payment.entryId);
        result.addProperty("RemoveFutureDatedPayment", "Y");
        return result;
    }

    JsonObject recurringDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = findScheduled(customer, BankServer.string(call.body, "EntryId"), true);
        JsonObject result = new JsonObject();
        result.addProperty("Id", payment.entryId);
        result.addProperty("EntryId", payment.entryId);
        result.addProperty("BeneficiaryNumber", payment.beneficiary.number);
        result.addProperty("BeneficiaryName", payment.beneficiary.name);
        result.addProperty("FullNames", customer.name);
        result.addProperty("RecurAmount", BankServer.amount(payment.cents));
        result.addProperty("Currency", "ZAR");
        result.addProperty("Day", String.valueOf(LocalDate.parse(payment.date).getDayOfMonth()));
        result.addProperty("StartDate", payment.date + "T00:00:00");
        result.addProperty("EndDate", payment.endDate == null ? null : payment.endDate + "T00:00:00");
        result.addProperty("AccountNumber", payment.beneficiary.accountNumber);
        result.addProperty("AnaNumber", payment.accountNumber);
        result.addProperty("StmtDescClient", payment.myReference);
        result.addProperty("StmtDescBeneficiary", payment.theirReference);
        result.addProperty("NotifySms", "S".equals(payment.notifyVia) ? "Y" : "N");
        result.addProperty("NotifyEmail", "E".equals(payment.notifyVia) ? "Y" : "N");
        result.addProperty("MobileNumber", payment.mobile);
        result.addProperty("EmailAddress", payment.email);
        result.addProperty("BalDesc", payment.beneficiary.bank);
        result.addProperty("BrlCode", payment.beneficiary.branchCode);
        result.addProperty("AtlCode", payment.beneficiary.accountType);
        result.addProperty("NoPayments", payment.count);
        result.addProperty("PaymentFrequency", payment.frequency);
        result.addProperty("FplCode", payment.frequency);
        result.addProperty("Status", "A");
        return result;
    }

    /** Changes a recurring payment's amount, dates, number of payments, frequency and references. */
    JsonObject editRecurring(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Scheduled payment = findScheduled(customer, BankServer.string(call.body, "EntryId"), true);
        BigDecimal amount = Accounts.decimal(call.body, "Amount");
        if (amount == null || amount.movePointRight(2).longValue() < MINIMUM_CENTS) {
            throw new BankServer.ServiceError("PAY0002", "The smallest payment is R " + BankServer.amount(MINIMUM_CENTS) + ".");
        }
        payment.cents = amount.movePointRight(2).longValueExact();
        payment.date = day(BankServer.string(call.body, "StartDate"), payment.date);
        payment.endDate = day(BankServer.string(call.body, "EndDate"), payment.endDate);
        String frequency = BankServer.string(call.body, "PaymentFrequencyValue");
        payment.frequency = frequency != null ? frequency : payment.frequency;
        payment.count = payment.endDate == null ? BankServer.string(call.body, "NumberOfPayments") : String.valueOf(payments(payment));
        payment.myReference = BankServer.string(call.body, "MyReference");
        payment.theirReference = BankServer.string(call.body, "BeneficiaryReference");
        payment.notifyVia = BankServer.string(call.body, "SendNotificationVia");
        payment.mobile = BankServer.string(call.body, "MobileNumber");
        payment.email = BankServer.string(call.body, "EmailAddress");
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Message", "Your recurring payment to " + payment.beneficiary.name + " was changed.");
        result.add("Items", new JsonArray());
        return result;
    }

    /** Cancels the recurring payment from that account (AnaNumber) to that beneficiary (BeneficiaryNumber). */
    JsonObject deleteRecurring(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String accountNumber = BankServer.string(call.body, "AnaNumber");
        String beneficiaryNumber = BankServer.string(call.body, "BeneficiaryNumber");
        for (Scheduled payment : scheduled(customer)) {
            if (payment.recurring && payment.accountNumber.equals(accountNumber) && payment.beneficiary.number.equals(beneficiaryNumber)) {
                scheduled(customer).remove(payment);
                JsonObject result = new JsonObject();
                result.addProperty("BeneficiaryNumber", beneficiaryNumber);
                result.addProperty("Result", "Y");
                return result;
            }
        }
        throw new BankServer.ServiceError("SCH0001", "The payment could not be found.");
    }
    //endregion

    //region transfers
    /** The accounts money can be transferred to: the customer's transactional accounts and pockets. */
    JsonObject transferToList(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject all = server.customerProducts(call);
        JsonArray kept = new JsonArray();
        for (JsonElement product : all.getAsJsonArray("CustomerProducts")) {
            int type = product.getAsJsonObject().get("Type").getAsInt();
            if (type == BankState.TYPE_TRANSACTIONAL || type == BankState.TYPE_POCKET) {
                kept.add(product);
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", kept);
        return result;
    }

    /**
     * Moves money between two of the customer's accounts: at least the minimum, at most the source's
     * available balance; both ledgers record it.
     */
    JsonObject transfer(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        BankState.Customer customer = session.customer;
        checkToken(call, session, true);
        BankState.Account from = Accounts.ownAccount(customer, BankServer.string(call.body, "FromAccountNumber"));
        BankState.Account to = Accounts.ownAccount(customer, BankServer.string(call.body, "ToAccountNumber"));
        if (from == to) {
            throw new BankServer.ServiceError("TRF0001", "Please choose two different accounts.");
        }
        if (to.type != BankState.TYPE_TRANSACTIONAL && to.type != BankState.TYPE_POCKET) {
            throw new BankServer.ServiceError("TRF0004", "Money can't be transferred to " + to.name + ". Please choose another account.");
        }
        BigDecimal amount = Accounts.decimal(call.body, "Amount");
        if (amount == null || amount.movePointRight(2).longValue() < MINIMUM_CENTS) {
            throw new BankServer.ServiceError("TRF0002", "The smallest transfer is R " + BankServer.amount(MINIMUM_CENTS) + ".");
        }
        long cents = amount.movePointRight(2).longValueExact();
        if (cents > from.availableCents) {
            throw new BankServer.ServiceError("TRF0003", "The account's available balance is too low for this transfer.");
        }
        String reference = BankServer.string(call.body, "Reference");
        BankState.Entry out = server.state.post(from, -cents, Accounts.CODE_TRANSFER, reference, "Transfer to " + to.name);
        out.details.put("DestAccountNumber", to.number);
        out.details.put("DestAccountName", to.name);
        out.details.put("DestAccountReference", reference);
        out.details.put("DestBankName", "AFRICAN BANK");
        out.details.put("DestBranchCode", OWN_BANK_BRANCH);
        server.state.post(to, cents, Accounts.CODE_TRANSFER, reference, "Transfer from " + from.name);

        // a transfer's values by the detail ids the app's favourite replay reads for transfers
        Map<Integer, String> values = new LinkedHashMap<>();
        values.put(1, BankServer.amount(cents));
        values.put(2, from.number);
        values.put(5001, from.number);
        values.put(5002, "ZAR");
        values.put(5003, to.number);
        call.operationId = favourites.record(customer, TRANSACTION_TRANSFER, to.name, values);

        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 0);
        result.add("Message", null);
        return result;
    }
    //endregion
}
