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

    /** Product type codes as the dashboard sorts them: transactional, pocket and loan. */
    public static final int TYPE_TRANSACTIONAL = 18;
    public static final int TYPE_POCKET = 21;
    public static final int TYPE_LOAN = 12;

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
        public final String name;
        public final int type;
        public long balanceCents;
        public long availableCents;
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
        public final String pin;
        public final String password;
        public final String name;
        public final String customerId;
        public final int contractNumber;
        public final String idNumber;
        /** A foreign national's passport number (the customer then has no South African ID number); else null. */
        public String passportNumber;
        public final List<Account> accounts = new ArrayList<>();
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

        Customer alex = add(new Customer("demo", "12345", "Demo1234", "Alex Mokoena", "100200300", 40001, "8001015009087"));
        alex.accounts.add(new Account("A-1001", "1001234567", "MyWorld Account", TYPE_TRANSACTIONAL, 1250075, 1200075));
        alex.accounts.add(new Account("A-1002", "1001234568", "Holiday Pocket", TYPE_POCKET, 320000, 320000));
        // a loan's available balance is what is owed, as its balance: nothing more can be drawn
        alex.accounts.add(new Account("A-1003", "2009876543", "Personal Loan", TYPE_LOAN, -1850000, -1850000));
        alex.nextKycDate = "2027-08-31T00:00:00";
        alex.cellphone = "0821234567";
        alex.email = "alex.mokoena@example.com";

        Customer sam = add(new Customer("sam", "54321", "Sam98765", "Sam Dlamini", "100200301", 40002, "9202025009081"));
        sam.accounts.add(new Account("A-2001", "1007654321", "MyWorld Account", TYPE_TRANSACTIONAL, 48250, 48250));
        sam.nextKycDate = "2028-02-29T00:00:00";
        sam.cellphone = "0837654321";
        sam.email = "sam.dlamini@example.com";

        // a foreign national whose KYC review is due: the dashboard asks to update the details
        Customer tendai = add(new Customer("tendai", "97531", "Tendai975", "Tendai Moyo", "100200304", 40005, null));
        tendai.passportNumber = "FN4471203";
        tendai.accounts.add(new Account("A-5001", "1003456789", "MyWorld Account", TYPE_TRANSACTIONAL, 275000, 275000));
        tendai.kycStatus = KYC_REVIEW_DUE;
        tendai.nextKycDate = "2026-01-31T00:00:00";
        tendai.cellphone = "0761234567";
        tendai.email = "tendai.moyo@example.com";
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
        do {
            code = String.format("%08d", random.nextInt(100_000_000));
        } while (signups.containsKey(code));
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
