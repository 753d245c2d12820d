package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's pocket services, which can't be had: adding a pocket (its fee, income,
 * deposit and purpose lists, the pocket itself), editing and closing one, joining another
 * customer's pocket, a pocket's members, and a pocket's users with the steps that add one.
 *
 * A pocket is a product of type 21 in its owner's accounts (BankState), so the dashboard and the
 * product lists show it; this class keeps, per pocket (by its number), what only the pocket
 * services read: its type, the accounts its fees are taken from, its members and its users, and
 * the add-user processes under way.
 */
public class Pockets {

    /** The most pockets a customer may hold, as the app's add screens count them. */
    static final int MAX_POCKETS = 5;

    /** A person as the pocket lists show one: a pocket's member or user. */
    public static class Person {
        final String entryId;
        final String clientNumber;
        public final String firstName;
        public final String surname;
        final String idNumber;
        final String cellNumber;

        Person(String entryId, String clientNumber, String firstName, String surname, String idNumber, String cellNumber) {
            this.entryId = entryId;
            this.clientNumber = clientNumber;
            this.firstName = firstName;
            this.surname = surname;
            this.idNumber = idNumber;
            this.cellNumber = cellNumber;
        }
    }

    /** What the pocket services keep of a pocket besides its account. */
    public static class Pocket {
        public final BankState.Account account;
        public final BankState.Customer owner;
        /** "S" (savings) or "P" (payments), as the add screen sends it. */
        public String type;
        /** The keys of the fee options (FEE_*) its usage and service fees are taken by. */
        public String usageFee = FEE_MAIN;
        public String serviceFee = FEE_MAIN;
        public final List<Person> members = new ArrayList<>();
        public final List<Person> users = new ArrayList<>();

        Pocket(BankState.Account account, BankState.Customer owner, String type) {
            this.account = account;
            this.owner = owner;
            this.type = type;
        }
    }

    /** An add-user process: the user being added to a pocket, step by step, until it is closed. */
    static class UserProcess {
        final int processId;
        final String applicationId;
        final Pocket pocket;
        boolean closed;

        UserProcess(int processId, String applicationId, Pocket pocket) {
            this.processId = processId;
            this.applicationId = applicationId;
            this.pocket = pocket;
        }
    }

    /** The fee options: a pocket's fees come from the owner's main account or from the pocket. */
    static final String FEE_MAIN = "MAIN";
    static final String FEE_POCKET = "POCKET";

    private final BankState state;
    /** The pockets, by account number. */
    public final Map<String, Pocket> pockets = new LinkedHashMap<>();
    /** The add-user processes, by process id. */
    final Map<Integer, UserProcess> processes = new LinkedHashMap<>();
    private final AtomicLong nextNumber = new AtomicLong(20000000010L);
    private final AtomicLong nextEntry = new AtomicLong(1);

    Pockets(BankServer server) {
        this.state = server.state;
        // the pockets the customers start with: demo's holiday pocket, which sam is a member of,
        // and sam's family pocket, which others may join
        BankState.Customer alex = state.findCustomer("demo");
        BankState.Customer sam = state.findCustomer("sam");
        for (BankState.Account account : alex.accounts) {
            if (account.type == BankState.TYPE_POCKET) {
                adopt(alex, account, "S").members.add(person(sam));
            }
        }
        BankState.Account family = new BankState.Account("A-2002", "20076543219", "Family Pocket", BankState.TYPE_POCKET, 150000, 150000);
        sam.accounts.add(family);
        adopt(sam, family, "S");

        // the add-pocket screen's two choices and the banner each shows
        JsonArray addPocket = new JsonArray();
        addPocket.add(content("SAVE_MONEY", "Save money", null, null));
        addPocket.add(content("MAKE_PAYMENTS", "Make payments", null, null));
        addPocket.add(content("SAVINGS_POCKET_BANNER", "Savings pocket", "Put money aside for what you are saving for.",
                "<p>A savings pocket:</p> <ul><li>earns interest</li><li>can be shared with members</li></ul>"));
        addPocket.add(content("POWER_POCKET_BANNER", "Payments pocket", "Keep money apart for your payments.",
                "<p>A payments pocket:</p> <ul><li>pays your debit orders</li><li>can have a user with a card</li></ul>"));
        server.content.put("ADD_POCKET", addPocket);

        server.register("private/PocketsAccountFeesParameters", call -> items(call, FEE_MAIN, "From my main account", FEE_POCKET, "From this pocket"));
        server.register("private/ApplyBankIncomesourcesList", call -> items(call, "SAL", "Salary", "BUS", "Business income", "ALL", "Allowance", "OTH", "Other"));
        server.register("private/ApplyBankDepositsMontlyList", call -> items(call, "D1", "R0 - R1 000", "D2", "R1 001 - R5 000", "D3", "R5 001 - R20 000", "D4", "More than R20 000"));
        server.register("private/PocketPurposeAccountList", call -> items(call, "POACAR", "Car", "POAHOM", "Home", "POATRV", "Travel",
                "POAEVT", "Event", "POAFAM", "Family", "POAOTHR", "Other"));
        server.register("private/AddPocket", this::addPocket);
        server.register("private/PocketsProcessesCheck", this::processesCheck);
        server.register("private/PocketsAccountFeesCurrent", this::feesCurrent);
        server.register("private/EditPocket", this::editPocket);
        server.register("private/DeletePocket", this::deletePocket);
        server.register("private/JoinPocket", this::joinPocket);
        server.register("private/pockets/member/list", this::memberList);
        server.register("private/PocketsUserList", this::userList);
        server.register("private/PocketsUserRemove", this::removeUser);
    }

    /** Keeps the pocket services' side of a pocket account the customer holds. */
    private Pocket adopt(BankState.Customer owner, BankState.Account account, String type) {
        BankState.Account main = mainAccount(owner);
        account.properties.put("IsAccountActive", "true");
        account.properties.put("ManagePockets", "true");
        account.properties.put("RelatedPrimaryAccount", main == null ? null : main.number);
        account.properties.put("Pocket issuing bank", "AB");
        account.properties.put("AccountType", "TypeA");
        Pocket pocket = new Pocket(account, owner, type);
        pockets.put(account.number, pocket);
        return pocket;
    }

    private Person person(BankState.Customer customer) {
        String[] names = customer.name.split(" ", 2);
        return new Person(String.valueOf(nextEntry.getAndIncrement()), customer.customerId, names[0], names.length > 1 ? names[1] : "",
                customer.idNumber, null);
    }

    static BankState.Account mainAccount(BankState.Customer customer) {
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                return account;
            }
        }
        return null;
    }

    /** A content item as the add screens read it, with an image entry without pictures. */
    private static JsonObject content(String id, String title, String description, String html) {
        JsonObject url = new JsonObject();
        url.add("Portrait", null);
        url.add("Large", null);
        JsonObject image = new JsonObject();
        image.add("Url", url);
        JsonObject item = new JsonObject();
        item.addProperty("ContentId", id);
        item.addProperty("Title", title);
        item.addProperty("Description", description);
        item.addProperty("ValueAsHtml", html);
        item.add("ContentImage", image);
        return item;
    }

    /** A Key and Value list, as the add screen's lists read it. */
    private static JsonObject items(BankServer.Call call, String... keysAndValues) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", keysAndValues[i]);
            item.addProperty("Value", keysAndValues[i + 1]);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The customer's own pocket with that number (pockets joined are not the customer's to change). */
    private synchronized Pocket ownPocket(BankState.Customer customer, String number) throws BankServer.ServiceError {
        Pocket pocket = number == null ? null : pockets.get(number);
        if (pocket == null || pocket.owner != customer || !customer.accounts.contains(pocket.account)) {
            throw new BankServer.ServiceError("PK00001", "This pocket could not be found.");
        }
        return pocket;
    }

    private int pocketCount(BankState.Customer customer) {
        int count = 0;
        for (Pocket pocket : pockets.values()) {
            if (pocket.owner == customer && customer.accounts.contains(pocket.account)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Opens a pocket under the customer's main account: a new type 21 product with the name, type
     * and fee options sent. The new pocket comes back as a product.
     */
    synchronized JsonObject addPocket(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String name = BankServer.string(call.body, "PocketName");
        if (name == null || name.trim().length() < 2) {
            throw new BankServer.ServiceError("PK00002", "Please give the pocket a name.");
        }
        if (mainAccount(customer) == null) {
            throw new BankServer.ServiceError("PK00003", "You need a main account to add a pocket.");
        }
        if (pocketCount(customer) >= MAX_POCKETS) {
            throw new BankServer.ServiceError("PK00004", "You already have the most pockets allowed.");
        }
        String number = String.valueOf(nextNumber.getAndIncrement());
        BankState.Account account = new BankState.Account("P-" + number, number, name.trim(), BankState.TYPE_POCKET, 0, 0);
        customer.accounts.add(account);
        Pocket pocket = adopt(customer, account, "P".equals(BankServer.string(call.body, "PocketTypeValue")) ? "P" : "S");
        pocket.usageFee = feeKey(call.body, "UsageFeeValue");
        pocket.serviceFee = feeKey(call.body, "ServiceFeeValue");
        call.refreshAccounts = true;

        JsonObject result = new JsonObject();
        result.add("Pocket", product(account));
        return result;
    }

    private static String feeKey(JsonObject body, String name) {
        return FEE_POCKET.equals(BankServer.string(body, name)) ? FEE_POCKET : FEE_MAIN;
    }

    /** The fields of a pocket product that the screens after adding one read. */
    static JsonObject product(BankState.Account account) {
        JsonObject product = new JsonObject();
        product.addProperty("Id", account.id);
        product.addProperty("Name", account.name);
        product.addProperty("Number", account.number);
        product.addProperty("DisplayNumber", account.number);
        product.addProperty("Balance", BankServer.amount(account.balanceCents));
        product.addProperty("AvaibleBalance", BankServer.amount(account.availableCents));
        product.addProperty("Currency", "ZAR");
        product.addProperty("Type", account.type);
        JsonArray properties = new JsonArray();
        int id = 1;
        for (Map.Entry<String, String> property : account.properties.entrySet()) {
            JsonObject extended = BankServer.productProperty(String.valueOf(id++), property.getKey(), property.getValue());
            extended.addProperty("DataType", "string");
            properties.add(extended);
        }
        product.add("ExtendedProperties", properties);
        return product;
    }

    /**
     * Whether a process is under way on the pocket that keeps the customer from adding a user:
     * Success is true when the pocket already has a user or an add-user process is open.
     */
    synchronized JsonObject processesCheck(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AccountNumber"));
        boolean busy = !pocket.users.isEmpty() || openProcess(pocket) != null;
        JsonObject result = new JsonObject();
        result.addProperty("Success", busy);
        result.addProperty("Message", busy ? "A user is already linked to this pocket." : null);
        result.add("Items", new JsonArray());
        return result;
    }

    /** The add-user process open on the pocket, if any. */
    private UserProcess openProcess(Pocket pocket) {
        for (UserProcess process : processes.values()) {
            if (process.pocket == pocket && !process.closed) {
                return process;
            }
        }
        return null;
    }

    /** The accounts the pocket's usage and service fees are taken from. */
    synchronized JsonObject feesCurrent(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AccountNumber"));
        JsonObject fees = new JsonObject();
        fees.addProperty("UsageFeeAllocation", allocation(pocket, pocket.usageFee));
        fees.addProperty("ServiceFeeAllocation", allocation(pocket, pocket.serviceFee));
        JsonObject result = new JsonObject();
        result.add("UsageFees", fees);
        return result;
    }

    private static String allocation(Pocket pocket, String fee) {
        return FEE_POCKET.equals(fee) ? pocket.account.number : pocket.account.properties.get("RelatedPrimaryAccount");
    }

    /** Renames the pocket and sets its fee options. */
    synchronized JsonObject editPocket(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AccountNumber"));
        String name = BankServer.string(call.body, "PocketName");
        if (name == null || name.trim().length() < 2) {
            throw new BankServer.ServiceError("PK00002", "Please give the pocket a name.");
        }
        pocket.account.name = name.trim();
        pocket.usageFee = feeKey(call.body, "UsageFeeValue");
        pocket.serviceFee = feeKey(call.body, "ServiceFeeValue");
        call.refreshAccounts = true;

        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Message", null);
        return result;
    }

    /**
     * Closes the pocket: the amount sent must be what the pocket holds, which moves to the main
     * account before the pocket leaves the customer's accounts.
     */
    synchronized JsonObject deletePocket(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AnaNumber"));
        JsonElement amount = call.body.get("Amount");
        long cents = amount == null || amount.isJsonNull() ? -1 : new BigDecimal(amount.getAsString()).movePointRight(2).longValueExact();
        if (cents != pocket.account.availableCents) {
            throw new BankServer.ServiceError("PK00005", "The pocket's balance has changed. Please try again.");
        }
        BankState.Account main = mainAccount(customer);
        if (cents != 0) {
            state.post(pocket.account, -cents, "POCKETCLOSE", pocket.account.name, "Pocket closed");
            state.post(main, cents, "POCKETCLOSE", pocket.account.name, "From closed pocket " + pocket.account.name);
        }
        customer.accounts.remove(pocket.account);
        pockets.remove(pocket.account.number);
        call.refreshAccounts = true;

        JsonObject closed = new JsonObject();
        closed.addProperty("AccountNumber", pocket.account.number);
        closed.addProperty("Amount", BankServer.amount(cents));
        closed.addProperty("TransferredTo", main.number);
        JsonObject result = new JsonObject();
        result.add("closePocketResponse", closed);
        return result;
    }

    /**
     * Joins another customer's savings pocket by its account number: the customer becomes one of
     * its members, and the pocket shows among the customer's accounts.
     */
    synchronized JsonObject joinPocket(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = pockets.get(String.valueOf(BankServer.string(call.body, "PocketAccountNumber")).trim());
        if (pocket == null || !pocket.owner.accounts.contains(pocket.account) || !"S".equals(pocket.type)) {
            throw new BankServer.ServiceError("PK00006", "There is no pocket to join with that number.");
        }
        if (pocket.owner == customer) {
            throw new BankServer.ServiceError("PK00007", "This pocket is already yours.");
        }
        for (Person member : pocket.members) {
            if (customer.customerId.equals(member.clientNumber)) {
                throw new BankServer.ServiceError("PK00008", "You are already a member of this pocket.");
            }
        }
        pocket.members.add(person(customer));
        customer.accounts.add(pocket.account);
        call.refreshAccounts = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /**
     * The members of a pocket; for the customer's main account, the members of all the customer's
     * pockets.
     */
    synchronized JsonObject memberList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = BankServer.string(call.body, "AccountNumber");
        List<Person> members = new ArrayList<>();
        BankState.Account main = mainAccount(customer);
        if (main != null && main.number.equals(number)) {
            for (Pocket pocket : pockets.values()) {
                if (pocket.owner == customer && customer.accounts.contains(pocket.account)) {
                    members.addAll(pocket.members);
                }
            }
        } else {
            members.addAll(ownPocket(customer, number).members);
        }
        JsonObject result = new JsonObject();
        result.add("PocketMemberList", people(members));
        result.add("PocketUserList", new JsonArray());
        return result;
    }

    /** The users of the customer's pocket. */
    synchronized JsonObject userList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AccountNumber"));
        JsonObject result = new JsonObject();
        result.add("PocketUserList", people(pocket.users));
        result.add("PocketMemberList", new JsonArray());
        return result;
    }

    /** Removes the user with that entry id from the pocket. */
    synchronized JsonObject removeUser(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Pocket pocket = ownPocket(customer, BankServer.string(call.body, "AccountNumber"));
        String entryId = BankServer.string(call.body, "EntryId");
        if (!pocket.users.removeIf(user -> user.entryId.equals(entryId))) {
            throw new BankServer.ServiceError("PK00009", "This user is not linked to the pocket.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    private static JsonArray people(List<Person> people) {
        JsonArray list = new JsonArray();
        for (Person person : people) {
            JsonObject details = new JsonObject();
            details.addProperty("FirstName", person.firstName);
            details.addProperty("Surname", person.surname);
            JsonObject item = new JsonObject();
            item.addProperty("EntryId", person.entryId);
            item.addProperty("ClientNumber", person.clientNumber);
            item.addProperty("IdNumber", person.idNumber);
            item.addProperty("FullName", person.firstName + " " + person.surname);
            item.addProperty("CellNumber", person.cellNumber);
            item.add("PersonalDetails", details);
            list.add(item);
        }
        return list;
    }
}
