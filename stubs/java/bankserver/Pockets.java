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
 * services read: its type, the accounts its fees are taken from and its members; per main account
 * or pocket its users; the add-user processes under way; and the bank's records of its clients'
 * compliance answers and addresses, which those processes read and add to; and the new clients
 * that those processes make (a user the bank didn't know), with the documents uploaded for them.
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
        final BankState.Account account;
        /** The user's details, the account's, and the process's, as the steps send and read them. */
        JsonObject user;
        JsonObject extraDetails;
        JsonObject userInfo;
        /** The user's compliance answers once saved, and the user's address once saved. */
        JsonObject compliance;
        JsonObject address;
        boolean closed;

        UserProcess(int processId, String applicationId, BankState.Account account) {
            this.processId = processId;
            this.applicationId = applicationId;
            this.account = account;
        }

        String clientNumber() {
            String client = userInfo == null ? null : BankServer.string(userInfo, "PocketUserClientNumber");
            return client != null ? client : extraDetails == null ? null : BankServer.string(extraDetails, "PocketClientNumber");
        }
    }

    /** A new client made for a pocket user: the details step 3 saved, and the documents uploaded for it. */
    public static class Client {
        public final String clientNumber;
        public JsonObject user;
        public final List<Applications.Document> documents = new ArrayList<>();

        Client(String clientNumber, JsonObject user) {
            this.clientNumber = clientNumber;
            this.user = user;
        }

        /** The documents the bank needs of the client: its ID, or a permit for a passport holder, and its address. */
        List<String> documentTypes() {
            return List.of(empty(BankServer.string(user, "IdNumber")) ? "PRM" : "ID", "POA");
        }

        Applications.Document document(String type) {
            for (Applications.Document document : documents) {
                if (document.type.equals(type)) {
                    return document;
                }
            }
            return null;
        }
    }

    /** The fee options: a pocket's fees come from the owner's main account or from the pocket. */
    public static final String FEE_MAIN = "MAIN";
    public static final String FEE_POCKET = "POCKET";

    private final BankState state;
    /** The pockets, by account number. */
    public final Map<String, Pocket> pockets = new LinkedHashMap<>();
    /** The add-user processes, by process id. */
    final Map<Integer, UserProcess> processes = new LinkedHashMap<>();
    /**
     * The users of each pocket, and of each main account (whose users may use its pockets), by
     * account number.
     */
    public final Map<String, List<Person>> users = new LinkedHashMap<>();
    /** The bank's records of its clients' compliance answers and physical addresses, by client number. */
    public final Map<String, JsonObject> compliance = new LinkedHashMap<>();
    final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    /** The new clients made for pocket users, by client number. */
    public final Map<String, Client> clients = new LinkedHashMap<>();
    private final AtomicLong nextClient = new AtomicLong(100300000);
    private final AtomicLong nextProcess = new AtomicLong(5001);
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
        addresses.put(alex.customerId, address("12", "Jacaranda Street", "Sunnyside", "Pretoria", "Gauteng", "0002"));
        addresses.put(sam.customerId, address("7", "Long Street", "Gardens", "Cape Town", "Western Cape", "8001"));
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

        // the edit screen finds the options chosen by these names: its own labels
        // (private_pockets_from_this_account and private_pockets_to_this_account)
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
        // adding a user, step by step
        // the ID types (private/CustomerIdTypesList) and the suburb search (private/ApplyBankSuburbList): Registration serves them
        server.register("private/CustomerRelationshipsList", call -> items(call, "CHI", "Child", "SPO", "Spouse", "REL", "Relative", "FRI", "Friend"));
        server.register("private/SearchUserClient", this::searchUser);
        server.register("private/PocketsUserAddProcessExecute", this::executeProcess);
        server.register("private/ProcessLoadUser", this::loadProcess);
        // a user the bank doesn't know: step 3's choosers (the lists the compliance details and
        // funeral cover offer) and the new client it saves
        server.register("private/ApplyBankCountriesList", call -> Kyc.items(call, "Items", Kyc.COUNTRIES));
        server.register("private/ApplyBankGendersList", call -> Kyc.items(call, "Items", Registration.GENDERS));
        server.register("private/SaveUserClient", this::saveClient);
        server.register("private/PocketsUserAddCreationRules", this::creationRules);
        server.register("private/PocketsUserSaveForLater", this::saveForLater);
        server.register("private/PocketsUserAddComplianceDetails", this::complianceDetails);
        server.register("private/PocketsUserAddSaveV2", this::saveCompliance);
        server.register("private/PocketsUserAddAddressGet", this::addressGet);
        server.register("private/AddAddressSaveDirect", this::saveAddress);
        server.register("private/DetailsUserClose", call -> closed(call, "The user's details are complete."));
        // the documents a user still needs (private/DocumentsRequiredAndUpload) and their upload and
        // removal (private/DocumentsUploadBanking), and a step's cancel (private/PendingDocumentDelete): Applications serves
        // the paths and hands pocket users' processes here
        server.register("private/UserDocumentsClose", call -> closed(call, "The user's documents are complete."));
        server.register("private/PocketsUserBeingReviewedSkip", this::finishProcess);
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
        // its owner moves money out of it, as out of the pockets the customer starts with
        BankState.Account account = new BankState.Account("P-" + number, number, name.trim(), BankState.TYPE_POCKET, 0, 0)
                .with("AllowTransferFrom", "true");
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
     * Whether a process is under way on the account that keeps the customer from adding a user:
     * Success is true when the account already has a user or an add-user process is open.
     */
    synchronized JsonObject processesCheck(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = userAccount(customer, BankServer.string(call.body, "AccountNumber"));
        boolean busy = !users.getOrDefault(account.number, List.of()).isEmpty() || openProcess(account) != null;
        JsonObject result = new JsonObject();
        result.addProperty("Success", busy);
        result.addProperty("Message", busy ? "A user is already linked to this account." : null);
        result.add("Items", new JsonArray());
        return result;
    }

    /** The customer's own main account or pocket with that number, which may have users. */
    private BankState.Account userAccount(BankState.Customer customer, String number) throws BankServer.ServiceError {
        BankState.Account account = number == null ? null : BankState.account(customer, number);
        Pocket pocket = account == null ? null : pockets.get(account.number);
        if (account == null || account.type != BankState.TYPE_TRANSACTIONAL && (pocket == null || pocket.owner != customer)) {
            throw new BankServer.ServiceError("PK00001", "This pocket could not be found.");
        }
        return account;
    }

    /** The add-user process open on the account, if any. */
    private UserProcess openProcess(BankState.Account account) {
        for (UserProcess process : processes.values()) {
            if (process.account == account && !process.closed) {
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

    /**
     * The fees document's lines on the customer's pockets (Apply's MyWorld account fees, which the
     * add and edit screens' document row opens): the account each one's usage and service fees are
     * taken from.
     */
    synchronized List<String> feeLines(BankState.Customer customer) {
        BankState.Account main = mainAccount(customer);
        List<String> lines = new ArrayList<>();
        lines.add("Fees of the pockets of " + customer.name);
        int held = 0;
        for (Pocket pocket : pockets.values()) {
            if (pocket.owner == customer && customer.accounts.contains(pocket.account)) {
                held++;
                lines.add(pocket.account.name + " " + pocket.account.number + ": usage fee from " + payer(pocket, pocket.usageFee, main)
                        + ", service fee from " + payer(pocket, pocket.serviceFee, main));
            }
        }
        lines.add("Pockets held: " + held + " of " + MAX_POCKETS + ".");
        lines.add("A new pocket's fees are taken from the account chosen for each when it is added.");
        return lines;
    }

    private static String payer(Pocket pocket, String fee, BankState.Account main) {
        return FEE_POCKET.equals(fee) || main == null ? "the pocket" : main.name + " " + main.number;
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
        result.add("PocketMemberList", people(members, number));
        result.add("PocketUserList", new JsonArray());
        return result;
    }

    /** The users of the customer's main account or pocket. */
    synchronized JsonObject userList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = userAccount(customer, BankServer.string(call.body, "AccountNumber"));
        JsonObject result = new JsonObject();
        result.add("PocketUserList", people(users.getOrDefault(account.number, List.of()), account.number));
        result.add("PocketMemberList", new JsonArray());
        return result;
    }

    /** Removes the user with that entry id from the account. */
    synchronized JsonObject removeUser(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = userAccount(customer, BankServer.string(call.body, "AccountNumber"));
        String entryId = BankServer.string(call.body, "EntryId");
        List<Person> accountUsers = users.getOrDefault(account.number, new ArrayList<>());
        if (!accountUsers.removeIf(user -> user.entryId.equals(entryId))) {
            throw new BankServer.ServiceError("PK00009", "This user is not linked to the pocket.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    private static JsonObject address(String number, String street, String suburb, String city, String province, String postalCode) {
        JsonObject address = new JsonObject();
        address.addProperty("AddressCode", "A");
        address.addProperty("AddressType", "PHY");
        address.addProperty("StreetNumberOrUnitOrPOBox", number);
        address.addProperty("StreetName", street);
        address.addProperty("Suburb", suburb);
        address.addProperty("City", city);
        address.addProperty("Province", province);
        address.addProperty("PostalCode", postalCode);
        return address;
    }

    /** The bank's client with that ID number, for a user to be added: known details, or only the number. */
    JsonObject searchUser(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String idNumber = BankServer.string(call.body, "IdNumber");
        if (idNumber == null || idNumber.trim().isEmpty()) {
            throw new BankServer.ServiceError("PU00001", "Please give the user's ID or passport number.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("IdNumber", idNumber.trim());
        result.addProperty("IdType", BankServer.string(call.body, "IdType"));
        for (BankState.Customer client : state.customers.values()) {
            if (idNumber.trim().equals(client.idNumber)) {
                String[] names = client.name.split(" ", 2);
                result.addProperty("ClientNumber", client.customerId);
                result.addProperty("ClientType", "I");
                result.addProperty("FirstName", names[0]);
                result.addProperty("KnownName", names[0]);
                result.addProperty("Surname", names.length > 1 ? names[1] : "");
            }
        }
        return result;
    }

    /**
     * Makes the user the bank didn't know its client, from step 3's details: names and an ID or
     * passport number are needed. The same number saved again keeps its client.
     */
    synchronized JsonObject saveClient(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject user = object(call.body, "User");
        if (user == null || empty(BankServer.string(user, "FirstName")) || empty(BankServer.string(user, "Surname"))) {
            throw new BankServer.ServiceError("PU00006", "Please give the user's first name and surname.");
        }
        String number = empty(BankServer.string(user, "IdNumber")) ? BankServer.string(user, "PassportNumber") : BankServer.string(user, "IdNumber");
        if (empty(number)) {
            throw new BankServer.ServiceError("PU00001", "Please give the user's ID or passport number.");
        }
        Client client = null;
        for (Client known : clients.values()) {
            client = number.equals(BankServer.string(known.user, "IdNumber")) || number.equals(BankServer.string(known.user, "PassportNumber")) ? known : client;
        }
        if (client == null) {
            client = new Client(String.valueOf(nextClient.getAndIncrement()), user);
            clients.put(client.clientNumber, client);
        }
        client.user = user;
        client.user.addProperty("ClientNumber", client.clientNumber);
        JsonObject result = new JsonObject();
        result.addProperty("ClientNumber", client.clientNumber);
        return result;
    }

    /** Opens (or carries on) the process that adds the user to the account the details name. */
    synchronized JsonObject executeProcess(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject extraDetails = object(call.body, "ExtraDetails");
        BankState.Account account = userAccount(customer, extraDetails == null ? null : BankServer.string(extraDetails, "PocketAccountNumber"));
        UserProcess process = processes.get(number(call.body, "ProcessId"));
        if (process == null || process.account != account) {
            if (openProcess(account) != null) {
                throw new BankServer.ServiceError("PU00002", "A user is already being added to this account.");
            }
            process = new UserProcess((int) nextProcess.getAndIncrement(), "APP" + nextProcess.get(), account);
            processes.put(process.processId, process);
        }
        process.user = object(call.body, "User");
        process.extraDetails = extraDetails;
        process.userInfo = object(call.body, "UserInfo");
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    private static JsonObject object(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static Integer number(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }

    /** The customer's open process with the id the body names. */
    private UserProcess process(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        UserProcess process = processes.get(number(call.body, "ProcessId"));
        if (process == null || process.closed || !customer.accounts.contains(process.account)) {
            throw new BankServer.ServiceError("PU00003", "This application could not be found.");
        }
        return process;
    }

    /** What the process holds so far: the user, the account, the answers and the address. */
    synchronized JsonObject loadProcess(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("ApplicationId", process.applicationId);
        result.add("PocketUserDetails", process.user);
        result.add("PocketUserExtraDetails", process.extraDetails);
        result.add("PocketUserInfo", process.userInfo);
        result.add("PocketUserCompliance", process.compliance);
        return result;
    }

    /**
     * Which steps the user still needs: compliance when the bank holds no answers for the client,
     * an address when it is not the main member's.
     */
    synchronized JsonObject creationRules(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String client = BankServer.string(call.body, "ClientNumber");
        JsonElement sameAddress = call.body.get("NominatedUserAddressSameAsMainUser");
        JsonObject result = new JsonObject();
        result.addProperty("Compliance", client == null || !compliance.containsKey(client));
        result.addProperty("Address", sameAddress == null || sameAddress.isJsonNull() || !sameAddress.getAsBoolean());
        for (String rule : new String[]{"Banking", "Contacts", "Core", "Document", "Investment", "Marketing", "NextOfKin", "Transunion"}) {
            result.addProperty(rule, false);
        }
        return result;
    }

    /** Keeps the details the step sends with the process. */
    synchronized JsonObject saveForLater(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        if (object(call.body, "PocketUserDetails") != null) {
            process.user = object(call.body, "PocketUserDetails");
        }
        if (object(call.body, "PocketUserInfo") != null) {
            process.userInfo = object(call.body, "PocketUserInfo");
        }
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** The compliance answers held for the user: the process's, else the client's on record, else only the ID. */
    synchronized JsonObject complianceDetails(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        String client = BankServer.string(call.body, "ClientNumber");
        JsonObject held = process.compliance != null ? process.compliance : client == null ? null : compliance.get(client);
        JsonObject result = held != null ? held.deepCopy() : new JsonObject();
        result.addProperty("ClientNumber", client);
        result.addProperty("ApplicationId", process.applicationId);
        if (process.user != null) {
            result.addProperty("IdNumber", BankServer.string(process.user, "IdNumber"));
            result.addProperty("IdType", BankServer.string(process.user, "IdType"));
        }
        return result;
    }

    /** Saves the user's compliance answers: a nationality and a source of income are needed. */
    synchronized JsonObject saveCompliance(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        JsonObject answers = object(call.body, "Compliance");
        JsonObject funds = answers == null ? null : object(answers, "Funds");
        if (answers == null || empty(BankServer.string(answers, "Nationality"))
                || funds == null || empty(BankServer.string(funds, "SourceOfIncomeDescription"))) {
            throw new BankServer.ServiceError("PU00004", "Please give the user's nationality and source of income.");
        }
        process.compliance = answers;
        String client = process.clientNumber();
        if (client != null) {
            compliance.put(client, answers);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Message", null);
        result.add("Items", new JsonArray());
        return result;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The user's physical address: the process's, else the client's on record. */
    synchronized JsonObject addressGet(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        String client = BankServer.string(call.body, "ClientNumber");
        JsonObject address = process.address != null ? process.address : client == null ? null : addresses.get(client);
        JsonArray list = new JsonArray();
        if (address != null) {
            list.add(address);
        }
        JsonObject result = new JsonObject();
        result.add("ListOfAddresses", list);
        return result;
    }

    /** Saves the user's physical address: a street, a suburb and a postal code are needed. */
    synchronized JsonObject saveAddress(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        JsonObject addresses = object(call.body, "Addresses");
        JsonElement list = addresses == null ? null : addresses.get("ListOfAddresses");
        JsonObject address = list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0 ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
        if (address == null || empty(BankServer.string(address, "StreetName")) || empty(BankServer.string(address, "Suburb"))
                || empty(BankServer.string(address, "PostalCode"))) {
            throw new BankServer.ServiceError("PU00005", "Please give the user's street, suburb and postal code.");
        }
        process.address = address;
        String client = BankServer.string(call.body, "ClientNumber");
        if (client != null) {
            this.addresses.put(client, address);
        }
        JsonObject result = new JsonObject();
        JsonArray saved = new JsonArray();
        saved.add(address);
        result.add("ListOfAddresses", saved);
        result.addProperty("Saved", true);
        return result;
    }

    private JsonObject closed(BankServer.Call call, String message) throws BankServer.ServiceError {
        process(call);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", message);
        return result;
    }

    /**
     * The documents the bank needs for the user, each marked uploaded or not: none for the clients
     * it had, whose documents it holds; for a new client, its ID (or permit) and proof of address.
     */
    synchronized JsonObject requiredDocuments(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        Client client = clients.get(process.clientNumber());
        JsonArray required = new JsonArray();
        JsonArray uploaded = new JsonArray();
        for (String type : client == null ? List.<String>of() : client.documentTypes()) {
            Applications.Document document = client.document(type);
            JsonObject entry = new JsonObject();
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", type);
            entry.addProperty("SubdocumentType", document == null ? null : document.subtype);
            entry.addProperty("DocumentRequired", true);
            entry.addProperty("Uploaded", document != null);
            entry.addProperty("DocumentId", document == null ? null : document.id);
            required.add(entry);
            if (document != null) {
                uploaded.add(document.toJson(String.valueOf(process.processId)));
            }
        }
        JsonObject descriptions = new JsonObject();
        descriptions.add("Parameters", Applications.descriptions());
        JsonObject result = new JsonObject();
        result.add("RequiredTypes", required);
        result.add("UploadedDocuments", uploaded);
        result.add("TypeDescriptionList", descriptions);
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /**
     * A new client's document, for the process with the application id sent: adds one of the types
     * the bank needs (in place of one of the same type), or removes the one named.
     */
    synchronized JsonObject uploadDocument(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String applicationId = BankServer.string(call.body, "ApplicationId");
        UserProcess process = null;
        for (UserProcess open : processes.values()) {
            process = open.applicationId.equals(applicationId) && !open.closed && customer.accounts.contains(open.account) ? open : process;
        }
        Client client = process == null ? null : clients.get(process.clientNumber());
        if (client == null) {
            throw new BankServer.ServiceError("PU00003", "This application could not be found.");
        }
        JsonObject result = new JsonObject();
        if (!Applications.removed(call, client.documents, result)) {
            String type = BankServer.string(call.body, "MainDocumentType");
            String content = BankServer.string(call.body, "FileData");
            if (type == null || !client.documentTypes().contains(type)) {
                throw new BankServer.ServiceError("DOC0003", "This document is not needed for the user.");
            }
            if (empty(content)) {
                throw new BankServer.ServiceError("DOC0004", "The document is empty.");
            }
            client.documents.remove(client.document(type));
            Applications.Document document = Applications.newDocument(type, BankServer.string(call.body, "SubDocumentType"),
                    BankServer.string(call.body, "FileName"), BankServer.string(call.body, "ContentType"), content);
            client.documents.add(document);
            result.addProperty("IndexNumber", document.id);
        }
        result.addProperty("Version", "1");
        return result;
    }

    /** The customer stops adding the user: the process ends, the user not added (before step 1 opens one, none ends). */
    synchronized JsonObject cancelProcess(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        if (number(call.body, "ProcessId") != null) {
            process(call).closed = true;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** Ends the process: the user is linked to the account, without a further review. */
    synchronized JsonObject finishProcess(BankServer.Call call) throws BankServer.ServiceError {
        UserProcess process = process(call);
        JsonObject user = process.user == null ? new JsonObject() : process.user;
        String phone = BankServer.string(user, "PhoneNumber");
        users.computeIfAbsent(process.account.number, number -> new ArrayList<>()).add(new Person(String.valueOf(nextEntry.getAndIncrement()),
                process.clientNumber(), String.valueOf(BankServer.string(user, "FirstName")), String.valueOf(BankServer.string(user, "Surname")),
                BankServer.string(user, "IdNumber"), phone));
        process.closed = true;
        JsonObject result = new JsonObject();
        result.addProperty("SkipBeingReviewed", true);
        result.addProperty("IsRejOrExp", false);
        return result;
    }

    /** People as the pocket lists read them, each with the account they belong to (AnaNumber). */
    private static JsonArray people(List<Person> people, String accountNumber) {
        JsonArray list = new JsonArray();
        for (Person person : people) {
            JsonObject details = new JsonObject();
            details.addProperty("FirstName", person.firstName);
            details.addProperty("Surname", person.surname);
            JsonObject item = new JsonObject();
            item.addProperty("EntryId", person.entryId);
            item.addProperty("AnaNumber", accountNumber);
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
