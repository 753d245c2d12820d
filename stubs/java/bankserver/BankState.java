package bankserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's back end: the customers, their login credentials and accounts, and the
 * sessions opened by a login. The bank's own server can't be had, so BankServer answers the app
 * from this state. Everything lives in memory and starts from the customers seeded below.
 */
public class BankState {

    /**
     * Access code type ids the server publishes for a customer's credentials in
     * public/GetAliasAvailableCredentials. A login is checked on the secrets it carries, not on
     * these ids.
     */
    public static final int PIN_TYPE_ID = 1;
    public static final int PASSWORD_TYPE_ID = 2;

    /**
     * Product type codes as the dashboard sorts them: transactional, pocket, loan, credit card,
     * investment (fixed and notice deposits), funeral policy and Bravitia (a stokvel); a debit card
     * is a card on a transactional account.
     */
    public static final int TYPE_TRANSACTIONAL = 18;
    public static final int TYPE_POCKET = 21;
    public static final int TYPE_LOAN = 12;
    public static final int TYPE_CREDIT_CARD = 2;
    public static final int TYPE_DEBIT_CARD = 3;
    public static final int TYPE_INVESTMENT = 1;
    public static final int TYPE_FUNERAL = 20;
    public static final int TYPE_BRAVITIA = 23;

    /** The type filter that asks for every product. */
    public static final int ALL_TYPES = 999;

    /**
     * A customer's KYC status as the app reads it from private/Kyc: up to date; blocked until the
     * customer's details are updated; a review due by the next KYC date.
     */
    public static final int KYC_CURRENT = 0;
    public static final int KYC_BLOCKED = 1;
    public static final int KYC_REVIEW_DUE = 2;

    public static class Account {
        public final String id;
        public final String number;
        public String name;
        public final int type;
        public long balanceCents;
        public long availableCents;
        /** For a card, the number of the account it draws on; else null. */
        public String relatedAccount;
        /** The product's ExtendedProperties (DefaultName and Value) that the app reads. */
        public final Map<String, String> properties = new LinkedHashMap<>();
        /** The account's transactions, newest last. */
        public final List<Entry> entries = new CopyOnWriteArrayList<>();

        public Account(String id, String number, String name, int type, long balanceCents, long availableCents) {
            this.id = id;
            this.number = number;
            this.name = name;
            this.type = type;
            this.balanceCents = balanceCents;
            this.availableCents = availableCents;
        }

        /** Sets ExtendedProperties given as name, value, name, value...; returns the account. */
        public Account with(String... namesAndValues) {
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                properties.put(namesAndValues[i], namesAndValues[i + 1]);
            }
            return this;
        }
    }

    /**
     * One entry of a customer's menus as the app reads them (MobileMenu): the page or sub-menu the
     * app knows by its url, the text it shows, whether it is enabled, and its entries.
     */
    public static class Menu {
        public final String url;
        public final String description;
        public boolean enabled = true;
        public final List<Menu> subMenus = new ArrayList<>();

        public Menu(String url, String description, Menu... subMenus) {
            this.url = url;
            this.description = description;
            this.subMenus.addAll(List.of(subMenus));
        }

        /** The entry with that url in this menu's tree, or null. */
        public Menu find(String url) {
            if (this.url.equals(url)) {
                return this;
            }
            for (Menu subMenu : subMenus) {
                Menu found = subMenu.find(url);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }

    /** One transaction on an account's ledger, as the app reads it in the account's transactions. */
    public static class Entry {
        public final String entryId;
        public final Account account;
        /** Negative for money out. */
        public final long amountCents;
        /** The transaction type code (for proof of payment and the history's payment type). */
        public final String code;
        public final String reference;
        public final String description;
        public final String date;
        /** What else the entry carries (the other side's name and number, a meter number...). */
        public final Map<String, String> details = new LinkedHashMap<>();

        public Entry(String entryId, Account account, long amountCents, String code, String reference, String description, String date) {
            this.entryId = entryId;
            this.account = account;
            this.amountCents = amountCents;
            this.code = code;
            this.reference = reference;
            this.description = description;
            this.date = date;
        }
    }

    public static class Customer {
        public final String alias;
        /** The login secrets; the customer may change them (private/ManageChangePin, ManageChangePassword). */
        public String pin;
        public String password;
        public final String name;
        public final String customerId;
        public final int contractNumber;
        public final String idNumber;
        /** A foreign national's passport number (the customer then has no South African ID number); else null. */
        public String passportNumber;
        /** The customer's products: accounts, cards (a debit card names its account as related), policies. */
        public final List<Account> accounts = new ArrayList<>();
        /** The customer's menus, sent with the profile selection. */
        public final List<Menu> menus = standardMenus();
        /** True until the customer's first login has been completed (activation). */
        public boolean needsActivation;
        /** The customer's KYC status (KYC_*) and the date of the next KYC review. */
        public int kycStatus = KYC_CURRENT;
        public String nextKycDate;
        /** The customer's rewards points, and whether the customer has been through the rewards onboarding. */
        public long rewardPoints;
        public boolean rewardsOnboarded;
        /** The customer's own cellphone number (SMN) and email address, as the bank holds them. */
        public String cellphone;
        public String email;

        public Customer(String alias, String pin, String password, String name, String customerId, int contractNumber, String idNumber) {
            this.alias = alias;
            this.pin = pin;
            this.password = password;
            this.name = name;
            this.customerId = customerId;
            this.contractNumber = contractNumber;
            this.idNumber = idNumber;
        }
    }

    public static class Session {
        public final String id;
        public final Customer customer;
        /** Set by public/selectProfile; the private services need it. */
        public boolean profileSelected;
        /** The device data collector's payload (JSC header) that the login came with, for the fraud checks. */
        public String deviceData;

        public Session(String id, Customer customer) {
            this.id = id;
            this.customer = customer;
        }
    }

    /**
     * A device's signup for the device-registration SDK: the code private/DalsalioSignup issued
     * for a customer's device, then what the SDK sent with it to sdk/Signup.
     */
    public static class DeviceSignup {
        public final String code;
        public final Customer customer;
        public final String serialNumber;
        public String serviceId;
        public String publicKey;
        public String deviceId;
        public boolean completed;

        public DeviceSignup(String code, Customer customer, String serialNumber) {
            this.code = code;
            this.customer = customer;
            this.serialNumber = serialNumber;
        }
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The log entries the app has sent to private/Logs. */
    public final List<String> logs = new CopyOnWriteArrayList<>();
    /** The signups issued, by their code. */
    public final Map<String, DeviceSignup> signups = new ConcurrentHashMap<>();
    /** The devices (serial numbers) registered for each customer, by customer id. */
    public final Map<String, Set<String>> registeredDevices = new ConcurrentHashMap<>();
    /**
     * The app's settings list, which the app fetches before login (private/GetAppConfigsV2): each
     * key the app reads, with its value as the app reads it (durations in seconds). The values are the
     * app's own defaults, so the list changes none of the app's settings.
     */
    public final Map<String, String> appConfigs = new LinkedHashMap<>();
    /**
     * The public menu the login screen shows (in private/GetAppConfigsV2): the pages the app looks
     * for, each with its sub-pages, all enabled.
     */
    public final Map<String, List<String>> publicMenu = new LinkedHashMap<>();
    /**
     * The transactions the bank offers the app (private/allTransactionConfiguration), by the id the
     * app's screens check before they let a customer start one.
     */
    public final Map<Integer, String> transactions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextEntryId = new AtomicLong(700000);

    public BankState() {
        appConfigs.put("SessionTimeout", "120");
        appConfigs.put("ServiceTimeout", "30");
        appConfigs.put("DebicheckTimeout", "120");
        appConfigs.put("DynamicMenuTimeout", "30");
        appConfigs.put("MBNrRetries", "3");
        appConfigs.put("MBNrRetriesInterval", "3");
        appConfigs.put("FensatiaRegistrationPoolingIntervalInSeconds", "3");
        appConfigs.put("FensatiaRegistrationPoolingTotalTimeInSeconds", "120");
        appConfigs.put("SelfiePoolingIntervalInSeconds", "3");
        appConfigs.put("SelfiePoolingTotalTimeInSeconds", "120");
        appConfigs.put("SelvoNorPoolingIntervalInSeconds", "3");
        appConfigs.put("SelvoNorPoolingTotalTimeInSeconds", "120");
        appConfigs.put("SelvoNorStatusPoolingIntervalInSeconds", "3");
        appConfigs.put("SelvoNorStatusPoolingTotalTimeInSeconds", "120");
        appConfigs.put("FeatureDynamicMenuEnabled", "false");
        appConfigs.put("IsLoggingDefaultEnabled", "false");
        appConfigs.put("IsLoggingExtraEnabled", "false");
        appConfigs.put("IsLoggingHelpdeskSupportEnabled", "false");
        appConfigs.put("PortfolioMinimumBalance", "0");

        publicMenu.put("ContactPage", List.of());
        publicMenu.put("ApplyPage", List.of("CallMeBackBankPage", "CallMeBackLoanPage", "CallMeBackCreditCardPage",
                "CallMeBackInvestmentPage", "CallMeBackFuneralInsurancePage"));
        publicMenu.put("BranchesPage", List.of());
        publicMenu.put("SettingsPage", List.of());
        publicMenu.put("RegisterPage", List.of());
        publicMenu.put("ForgotPinPage", List.of());

        transactions.put(1000020, "Loan payment break");
        transactions.put(1000022, "MileLin");
        transactions.put(1000023, "Investment withdrawal");
        transactions.put(1000025, "Cancel an investment withdrawal");
        transactions.put(1000030, "Stop a card");
        transactions.put(1000031, "Reactivate a card");
        transactions.put(1000032, "Transfer between my accounts");
        transactions.put(1000033, "Pay my loan");
        transactions.put(1000034, "Pay my credit card");
        transactions.put(1000035, "Link a card to a service provider");
        transactions.put(1000067, "Pay a beneficiary");
        transactions.put(1000088, "Reinvest");
        transactions.put(2100134, "Buy SMS bundles");
        transactions.put(2100135, "Buy airtime");
        transactions.put(2100136, "Buy data");
        transactions.put(2100137, "Buy prepaid electricity");
        transactions.put(2100142, "Free basic electricity");
        transactions.put(2100143, "Buy prepaid water");

        // every product is active; each carries the flags the app's screens and account pickers filter on
        Customer alex = add(new Customer("demo", "12345", "Demo1234", "Alex Mokoena", "100200300", 40001, "8001015009087"));
        Account myWorld = myWorldAccount("A-1001", "1001234567", 1250075, 1200075);
        alex.accounts.add(myWorld);
        alex.accounts.add(new Account("A-1002", "1001234568", "Holiday Pocket", TYPE_POCKET, 320000, 320000).with(
                "IsAccountActive", "true", "CoreAccountType", "3", "RelatedPrimaryAccount", "1001234567",
                "AllowBuyFrom", "true", "AllowTransferFrom", "true", "AllowBuyInvestment", "true", "UserTypeCode", "OWN"));
        // a loan's available balance is what is owed, as its balance: nothing more can be drawn
        alex.accounts.add(new Account("A-1003", "2009876543", "Personal Loan", TYPE_LOAN, -1850000, -1850000).with(
                "IsAccountActive", "true", "CoreAccountType", "13", "AllowPaymentTo", "true", "AllowActivateBreak", "true"));
        alex.accounts.add(new Account("A-1004", "5200123412341234", "Gold Credit Card", TYPE_CREDIT_CARD, -215000, 1785000).with(
                "IsAccountActive", "true", "CoreAccountType", "12", "CoreCardType", "0", "CardStatus", "A",
                "AllowPayFrom", "true", "AllowPaymentTo", "true"));
        alex.accounts.add(new Account("A-1005", "3001234567", "Fixed Deposit", TYPE_INVESTMENT, 5000000, 5000000).with(
                "IsAccountActive", "true", "CoreAccountType", "7", "AllowInvestmentRollover", "true",
                "AllowChangePayoutFrequency", "true", "AllowRolloverFrom", "true", "InterestFrequency", "M01"));
        alex.accounts.add(new Account("A-1006", "3001234568", "Notice Deposit", TYPE_INVESTMENT, 1500000, 1500000).with(
                "IsAccountActive", "true", "CoreAccountType", "6", "AllowWithdrawal", "true", "InterestFrequency", "M99"));
        alex.accounts.add(new Account("A-1007", "FP0012345", "Family Funeral Plan", TYPE_FUNERAL, 0, 0).with(
                "IsAccountActive", "true", "IsRootFuneral", "false", "MainMemberCover", "30000.00", "SumAssured", "30000.00"));
        alex.accounts.add(new Account("A-1008", "ST0045678", "Family Bravitia", TYPE_BRAVITIA, 640000, 640000).with(
                "IsAccountActive", "true", "IsClosed", "false", "IsMember", "true", "BravitiaName", "Family Bravitia"));
        // the MyWorld account's debit card, and its replacement, sent but not yet accepted
        Account debitCard = new Account("A-1009", "4451000012345678", "MyWorld Debit Card", TYPE_DEBIT_CARD, 0, 0).with(
                "IsAccountActive", "true", "CoreCardType", "1", "CardStatus", "A");
        debitCard.relatedAccount = myWorld.number;
        alex.accounts.add(debitCard);
        Account newDebitCard = new Account("A-1010", "4451000087654321", "New Debit Card", TYPE_DEBIT_CARD, 0, 0).with(
                "IsAccountActive", "false", "CoreCardType", "1", "CardState", "NEW");
        newDebitCard.relatedAccount = myWorld.number;
        alex.accounts.add(newDebitCard);
        alex.nextKycDate = "2027-08-31T00:00:00";
        alex.rewardsOnboarded = true;
        alex.cellphone = "0821234567";
        alex.email = "alex.mokoena@example.com";

        Customer sam = add(new Customer("sam", "54321", "Sam98765", "Sam Dlamini", "100200301", 40002, "9202025009081"));
        sam.accounts.add(myWorldAccount("A-2001", "1007654321", 48250, 48250));
        sam.nextKycDate = "2028-02-29T00:00:00";
        sam.cellphone = "0837654321";
        sam.email = "sam.dlamini@example.com";

        // no primary account yet: the dashboard offers to apply for one
        Customer lindiwe = add(new Customer("lindiwe", "24680", "Lindi2468", "Lindiwe Nkosi", "100200302", 40003, "9505055009083"));
        lindiwe.accounts.add(new Account("A-3001", "2007654321", "Personal Loan", TYPE_LOAN, -420000, -420000).with(
                "IsAccountActive", "true", "CoreAccountType", "13", "AllowPaymentTo", "true"));
        lindiwe.nextKycDate = "2027-05-31T00:00:00";

        // registered at a branch, first login in the app still to come: the login asks for activation
        Customer thabo = add(new Customer("thabo", "13579", "Thabo1357", "Thabo Molefe", "100200303", 40004, "8808085009085"));
        thabo.accounts.add(myWorldAccount("A-4001", "1009876501", 150000, 150000));
        thabo.needsActivation = true;
        thabo.nextKycDate = "2028-08-31T00:00:00";

        // a foreign national whose KYC review is due: the dashboard asks to update the details
        Customer tendai = add(new Customer("tendai", "97531", "Tendai975", "Tendai Moyo", "100200304", 40005, null));
        tendai.passportNumber = "FN4471203";
        tendai.accounts.add(myWorldAccount("A-5001", "1003456789", 275000, 275000));
        tendai.kycStatus = KYC_REVIEW_DUE;
        tendai.nextKycDate = "2026-01-31T00:00:00";
        tendai.cellphone = "0761234567";
        tendai.email = "tendai.moyo@example.com";
    }

    /**
     * The menus a customer gets: the side menu (MainMenu), the bottom bar's Cards, Documents and
     * Apply sheets (BottomBarMenu), the dashboard's shortcuts and apply tiles (ShortcutsMenu) and its
     * transact row (TransactMenu), each page under the url the app's menus look for.
     */
    public static List<Menu> standardMenus() {
        Menu main = new Menu("MainMenu", "Menu",
                new Menu("MyProfileSubMenu", "My profile",
                        new Menu("MyDetailsPage", "My details"),
                        new Menu("ManageLoginDetailsPage", "Login details"),
                        new Menu("MyLimitsPage", "My limits"),
                        new Menu("MessagesPage", "Messages"),
                        new Menu("MPCreditReportPage", "Credit report")),
                new Menu("PaymentTransfersSubMenu", "Payments and transfers",
                        new Menu("PayPage", "Pay"),
                        new Menu("TransferPage", "Transfer"),
                        new Menu("BuyPage", "Buy"),
                        new Menu("MoneySendPage", "Send money"),
                        new Menu("MoneySendVouchersPage", "Money send vouchers"),
                        new Menu("CashDepositPage", "Cash deposit"),
                        new Menu("RecurringPaymentsPage", "Recurring payments"),
                        new Menu("FutureDatedPaymentsPage", "Future dated payments"),
                        new Menu("FavouritesPage", "Favourites"),
                        new Menu("BeneficiariesPage", "Beneficiaries"),
                        new Menu("TransactionHistoryPage", "Payment history"),
                        new Menu("ContactListPage", "Contact list")),
                new Menu("SelvoNorSubMenu", "SelvoNor",
                        new Menu("ViewShapIDPage", "My ShapID"),
                        new Menu("ManageShapMePage", "Manage ShapMe")),
                new Menu("BuySubMenu", "Buys",
                        new Menu("BuyHistoryPage", "Buy history"),
                        new Menu("BuyContactListPage", "Buy contacts"),
                        new Menu("BuyFavouritesPage", "Buy favourites")),
                new Menu("PocketsSubMenu", "Pockets",
                        new Menu("AddPocketPage", "Add a pocket"),
                        new Menu("JoinPocketPage", "Join a pocket"),
                        new Menu("ManagePocketsPage", "Manage pockets"),
                        new Menu("ManageMembersPage", "Pocket members"),
                        new Menu("ManageUsersPage", "Pocket users")),
                new Menu("BankSubMenu", "Bank",
                        new Menu("ManageDebicheckPage", "DebiCheck mandates"),
                        new Menu("StopDisputeAlraTecPage", "Stop or dispute a debit order"),
                        new Menu("PayMyCreditCardPage", "Pay my credit card"),
                        new Menu("SalarySwitchingPage", "Switch my salary"),
                        new Menu("AlraTecSwitchingPage", "Switch my debit orders")),
                new Menu("CreditCardSubMenu", "Credit card",
                        new Menu("PayMyCreditCardPage", "Pay my credit card"),
                        new Menu("ManageCreditCardRepaymentPage", "Card repayment options")),
                new Menu("LoansSubMenu", "Loans",
                        new Menu("PayMyLoanPage", "Pay my loan"),
                        new Menu("ActivateBreakPage", "Take a payment break"),
                        new Menu("MileLinPage", "MileLin")),
                new Menu("LifestyleSubMenu", "Lifestyle",
                        new Menu("ManageBenefitsPage", "My benefits")),
                new Menu("InsuranceSubMenu", "Insurance",
                        new Menu("ViewMyPolicyPage", "My policy")),
                // the side menu knows the withdrawals page as ManageWithdrawalsPage, the menu router as CancelWithdrawalPage
                new Menu("InvestmentsSubMenu", "Investments",
                        new Menu("ChangePayoutFrequencyPage", "Change payout frequency"),
                        new Menu("ReInvestPage", "Reinvest"),
                        new Menu("WithdrawalPage", "Withdraw"),
                        new Menu("ManageWithdrawalsPage", "Manage withdrawals"),
                        new Menu("CancelWithdrawalPage", "Manage withdrawals")),
                new Menu("BravitiaSubMenu", "Bravitia",
                        new Menu("JoinBravitiaPage", "Join a Bravitia"),
                        new Menu("BravitiaManageMembersPage", "Bravitia members")),
                new Menu("RewardsSubMenu", "Rewards",
                        new Menu("MyGoalsPage", "My goals"),
                        new Menu("RewardsStorePage", "Rewards store"),
                        new Menu("RewardsHistoryPage", "Rewards history")),
                new Menu("SettingsSubMenu", "Settings",
                        new Menu("BiometricLoginPage", "Biometric login"),
                        new Menu("WidgetsPage", "Widgets")),
                new Menu("WealthAssistPage", "Wealth assist"),
                new Menu("LogoutPage", "Log out"));
        Menu bottomBar = new Menu("BottomBarMenu", "Bottom bar",
                new Menu("CardsSubMenu", "Cards",
                        new Menu("ActivateCardPage", "Activate a card"),
                        new Menu("ChangePinPage", "Change card PIN"),
                        new Menu("ResetPinPage", "Reset card PIN"),
                        new Menu("ManageLimitsPage", "Card limits"),
                        new Menu("ReactivateCardPage", "Reactivate a card"),
                        new Menu("StopCardPage", "Stop a card"),
                        new Menu("LinkedServiceProvidersPage", "Linked service providers")),
                new Menu("DocumentsSubMenu", "Documents",
                        new Menu("AccountDetailsPage", "Account details"),
                        new Menu("SettlementQuotePage", "Settlement quote"),
                        new Menu("PaidUpLettersPage", "Paid-up letters"),
                        new Menu("StatementsPage", "Statements"),
                        new Menu("TaxCertificatesPage", "Tax certificates")),
                new Menu("ApplySubMenu", "Apply", applyPages(false)));
        Menu shortcuts = new Menu("ShortcutsMenu", "Shortcuts",
                new Menu("LifestylePage", "Lifestyle"),
                new Menu("PendingActionsPage", "Pending actions"),
                new Menu("AddPocketUserPage", "Pocket users"),
                new Menu("IsikoPage", "Isiko"),
                new Menu("SelvonorMakePaymentPage", "Pay with SelvoNor"),
                new Menu("SelvonorRequestShapMePage", "Request with ShapMe"),
                new Menu("ApplySubMenu", "Apply", applyPages(true)));
        Menu transact = new Menu("TransactMenu", "Transact",
                new Menu("TransactPayPage", "Pay"),
                new Menu("TransactTransferPage", "Transfer"),
                new Menu("TransactBuyPage", "Buy"),
                new Menu("TransactMoneySendPage", "Send money"),
                new Menu("TransactSelvoNorPage", "SelvoNor"));
        return new ArrayList<>(List.of(main, bottomBar, shortcuts, transact));
    }

    /**
     * The applications the customer may start: the Apply tab's, each of which the app opens from
     * there, and the dashboard's shortcuts, which also hold the limit increase, overdraft, Bravitia
     * and call-back pages.
     */
    private static Menu[] applyPages(boolean callBacks) {
        List<Menu> pages = new ArrayList<>(List.of(
                new Menu("ApplyBankPage", "A MyWorld account"),
                new Menu("ApplyInvestmentPage", "An investment"),
                new Menu("ApplyLoanPage", "A personal loan"),
                new Menu("ApplyCreditCardPage", "A credit card"),
                new Menu("ApplyFuneralInsurancePage", "Funeral cover")));
        if (callBacks) {
            pages.add(new Menu("ApplyCreditCardLimitIncreasePage", "A credit limit increase"));
            pages.add(new Menu("ApplyOverdraftPage", "An overdraft"));
            pages.add(new Menu("ApplyOverdraftLimitIncreasePage", "An overdraft limit increase"));
            pages.add(new Menu("ApplyBravitiaPage", "A Bravitia"));
            pages.add(new Menu("CallMeBackBankPage", "Call me back about an account"));
            pages.add(new Menu("CallMeBackInvestmentPage", "Call me back about investing"));
        }
        return pages.toArray(new Menu[0]);
    }

    /** A MyWorld account: the customer's primary account, which pays, buys, transfers and manages pockets. */
    static Account myWorldAccount(String id, String number, long balanceCents, long availableCents) {
        return new Account(id, number, "MyWorld Account", TYPE_TRANSACTIONAL, balanceCents, availableCents).with(
                "IsAccountActive", "true", "IsPrimaryAccount", "true", "ManagePockets", "true", "CoreAccountType", "1",
                "AllowBuyFrom", "true", "AllowTransferFrom", "true", "AllowBuyInvestment", "true", "AllowMyLimitsFrom", "true",
                "AllowMileLin", "true", "AllowServiceRequest", "true", "AllowSelvoNor", "true", "AllowPayFrom", "true");
    }

    private Customer add(Customer customer) {
        customers.put(customer.alias.toLowerCase(), customer);
        return customer;
    }

    public Customer findCustomer(String alias) {
        return alias == null ? null : customers.get(alias.trim().toLowerCase());
    }

    /**
     * True when the secrets given include both the customer's PIN and password and none of them
     * is wrong.
     */
    public static boolean credentialsMatch(Customer customer, List<String> secrets) {
        if (secrets.isEmpty()) {
            return false;
        }
        boolean pinGiven = false;
        boolean passwordGiven = false;
        for (String secret : secrets) {
            if (customer.pin.equals(secret)) {
                pinGiven = true;
            } else if (customer.password.equals(secret)) {
                passwordGiven = true;
            } else {
                return false;
            }
        }
        return pinGiven && passwordGiven;
    }

    /**
     * Moves money on the account: the balance and the available balance change by the amount
     * (negative for money out), and the ledger gets an entry with a new id, dated now.
     */
    public Entry post(Account account, long amountCents, String code, String reference, String description) {
        account.balanceCents += amountCents;
        account.availableCents += amountCents;
        Entry entry = new Entry(String.valueOf(nextEntryId.incrementAndGet()), account, amountCents, code, reference, description,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        account.entries.add(entry);
        return entry;
    }

    /** The customer's account with that id or number, or null. */
    public static Account account(Customer customer, String idOrNumber) {
        for (Account account : customer.accounts) {
            if (account.id.equals(idOrNumber) || account.number.equals(idOrNumber)) {
                return account;
            }
        }
        return null;
    }

    public Session openSession(Customer customer) {
        Session session = new Session(UUID.randomUUID().toString(), customer);
        sessions.put(session.id, session);
        return session;
    }

    /** The customer's accounts of the types asked for; none or ALL_TYPES asks for all. */
    public static List<Account> products(Customer customer, List<Integer> types) {
        List<Account> result = new ArrayList<>();
        boolean all = types == null || types.isEmpty() || types.contains(ALL_TYPES);
        for (Account account : customer.accounts) {
            if (all || types.contains(account.type)) {
                result.add(account);
            }
        }
        return result;
    }

    /** Issues a new eight-digit signup code for the customer's device. */
    public DeviceSignup issueSignup(Customer customer, String serialNumber) {
        String code;
        // the app takes any answer holding "Code":"503 for the bank's maintenance message, so no code starts with 503
        do {
            code = String.format("%08d", random.nextInt(100_000_000));
        } while (signups.containsKey(code) || code.startsWith("503"));
        DeviceSignup signup = new DeviceSignup(code, customer, serialNumber);
        signups.put(code, signup);
        return signup;
    }

    /** The customer's completed signup of that service on that device, or null. */
    public DeviceSignup completedSignup(Customer customer, String serviceId, String serialNumber) {
        for (DeviceSignup signup : signups.values()) {
            if (signup.completed && signup.customer == customer && signup.serialNumber.equals(serialNumber)
                    && signup.serviceId.equals(serviceId)) {
                return signup;
            }
        }
        return null;
    }

    public void registerDevice(Customer customer, String serialNumber) {
        registeredDevices.computeIfAbsent(customer.customerId, id -> ConcurrentHashMap.newKeySet()).add(serialNumber);
    }

    public boolean isDeviceRegistered(Customer customer, String serialNumber) {
        Set<String> devices = registeredDevices.get(customer.customerId);
        return devices != null && devices.contains(serialNumber);
    }
}
