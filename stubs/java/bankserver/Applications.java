package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's application services, which can't be had: each customer's applications
 * (processes) for a bank account (process type 1017), a loan or credit card (1012), an investment
 * (1007) and funeral cover (1020), each with its status, its workflow state and its documents, as
 * the pending lists show them (private/PendingProcessesList, private/PendingEnquiryList); the bank
 * account application's steps; and the document types and subtypes each kind of process takes
 * (private/DocumentsTypes, private/DocumentsSubtypes).
 */
public class Applications {

    /** The process types. */
    public static final int BANK = 1017;
    static final int CREDIT = 1012;
    static final int INVESTMENT = 1007;
    static final int FUNERAL = 1020;
    /** The process type of a user being added to a pocket account (Pockets keeps those processes). */
    static final String POCKET_USER = "1018";

    /**
     * A bank account or investment application's status, as the app routes on it: the benefits to
     * choose, the details forms, the wrap-up (contracts), the identity verification or documents,
     * being reviewed; done when the account is open.
     */
    public static final int STATUS_DONE = 0;
    static final int STATUS_BENEFITS = 2;
    public static final int STATUS_DETAILS = 3;
    public static final int STATUS_WRAP_UP = 4;
    public static final int STATUS_VERIFICATION = 5;
    public static final int STATUS_REVIEW = 6;

    /** One application of a customer. */
    public static class Process {
        public final int processId;
        public final String applicationId;
        public final int typeId;
        public final BankState.Customer customer;
        public final String productName;
        public final String date = BankServer.now();
        /** The bank account or investment application's status (STATUS_*). */
        public int status;
        /** The workflow state the bank shows (DOC while documents are wanted, a credit state...). */
        public String externalStatus;
        public boolean cancelled;
        /** Whether the bank has verified the applicant's identity: in person (at a branch), so no selfie is wanted, or by the selfie. */
        public boolean identityVerified;
        /** The benefits chosen; the compliance, anti-money-laundering and address details given. */
        public final List<Long> benefits = new CopyOnWriteArrayList<>();
        public JsonObject compliance;
        public JsonObject aml;
        public JsonObject address;
        public final List<Document> documents = new CopyOnWriteArrayList<>();
        /** A credit application's answers to the bank's questions, by indicator code. */
        public final Map<String, String> answers = new ConcurrentHashMap<>();
        /** A credit application's finances as the customer gave them (income, expenses, when paid). */
        public JsonObject finances;

        Process(int processId, String applicationId, int typeId, BankState.Customer customer, String productName) {
            this.processId = processId;
            this.applicationId = applicationId;
            this.typeId = typeId;
            this.customer = customer;
            this.productName = productName;
        }

        boolean open() {
            return !cancelled && !(typeId != CREDIT && status == STATUS_DONE);
        }
    }

    /** A document uploaded to an application: its type and subtype codes and the file. */
    public static class Document {
        public final String id;
        public final String type;
        public final String subtype;
        public final String fileName;
        public final String contentType;
        public final String content;
        public final String date;

        Document(String id, String type, String subtype, String fileName, String contentType, String content) {
            this.id = id;
            this.type = type;
            this.subtype = subtype;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
            // to the millisecond: the credit documents page shows one row an upload time
            this.date = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new java.util.Date());
        }

        /** The document as the app reads it in an uploaded documents list. */
        JsonObject toJson(String processId) {
            JsonObject document = new JsonObject();
            document.addProperty("DocumentId", id);
            document.addProperty("ProcessDocumentId", id);
            document.addProperty("ProcessId", processId);
            document.addProperty("DocumentType", type);
            document.addProperty("DocumentSubtype", subtype);
            document.addProperty("FileName", fileName);
            document.addProperty("CreationDate", date);
            document.addProperty("LastChangeDate", date);
            return document;
        }
    }

    /** The document types the bank knows, by code: each description, then its subtypes' codes and descriptions. */
    static final Map<String, String[]> DOCUMENT_TYPES = new LinkedHashMap<>();
    /** The document types each kind of process takes, by process type. */
    static final Map<Integer, List<String>> PROCESS_DOCUMENTS = new LinkedHashMap<>();
    private static final AtomicLong nextDocumentId = new AtomicLong(880000);
    /** The applications, by process id. */
    public final Map<Integer, Process> processes = new ConcurrentHashMap<>();
    private final AtomicInteger nextProcessId = new AtomicInteger(710000);
    private final BankState state;
    /** The KYC details the applications start from. */
    Kyc kyc;
    private final Pockets pockets;
    private final BankServer server;
    /** The funeral application each token the bank issued opens. */
    final Map<String, Process> funeralTokens = new ConcurrentHashMap<>();

    static {
        DOCUMENT_TYPES.put("ID", new String[]{"Identity document", "IDB", "ID book", "IDC", "Smart ID card"});
        DOCUMENT_TYPES.put("PAS", new String[]{"Passport"});
        DOCUMENT_TYPES.put("PRM", new String[]{"Permit", "WRK", "Work permit", "STU", "Study permit", "RES", "Permanent residence permit"});
        DOCUMENT_TYPES.put("POA", new String[]{"Proof of address", "UTL", "Utility bill", "BST", "Bank statement", "LSE", "Lease agreement"});
        DOCUMENT_TYPES.put("POI", new String[]{"Proof of income", "PSL", "Payslip", "BSI", "Bank statement"});
        PROCESS_DOCUMENTS.put(Kyc.PROCESS_TYPE, List.of("PAS", "PRM", "ID", "POA"));
        PROCESS_DOCUMENTS.put(BANK, List.of("ID", "POA"));
        PROCESS_DOCUMENTS.put(CREDIT, List.of("ID", "POI", "POA"));
        PROCESS_DOCUMENTS.put(INVESTMENT, List.of("ID", "POA"));
        PROCESS_DOCUMENTS.put(FUNERAL, List.of("ID"));
        PROCESS_DOCUMENTS.put(Integer.valueOf(POCKET_USER), List.of("ID", "PRM", "POA"));
    }

    Applications(BankServer server) {
        this.state = server.state;
        this.pockets = server.pockets;
        this.server = server;
        // sam applied in a branch for an investment, whose documents the bank still waits for
        BankState.Customer sam = state.findCustomer("sam");
        if (sam != null) {
            open(sam, INVESTMENT, "Fixed Deposit", STATUS_VERIFICATION).externalStatus = "DOC";
        }
        server.register("private/PendingProcessesList", this::pendingProcesses);
        server.register("private/PendingEnquiryList", this::pendingEnquiries);
        server.register("private/ApplyBankOngoingCheck", this::ongoingCheck);
        // the fees document of the bank account page and of the pocket steps (one request, naming
        // nobody): the MyWorld account's fees, before login too, and a customer's own pockets' fees
        server.register("private/ApplyBankFeesGenerate", call -> server.preLogin.apply.bankFees(call,
                call.session != null && call.session.profileSelected ? server.pockets.feeLines(call.session.customer) : List.of()));
        server.register("private/InvestmentsContracting", this::investmentsContracting);
        server.register("private/InitializeAccountsProcess", this::initializeAccount);
        server.register("private/GetAvailableBenefits", this::availableBenefits);
        server.register("private/GetBenefitsUrl", this::benefitsUrl);
        server.register("private/AddBenefits", this::addBenefits);
        server.register("private/ApplyBankOfferClose", this::offerClose);
        server.register("private/ApplyBankRules", this::rules);
        server.register("private/BankCompliancePurposeAccountListByProductID", call -> Kyc.items(call, "Items",
                "SAV", "Savings", "DAY", "Day-to-day banking", "SAL", "Salary deposits"));
        server.register("private/ApplyBankNewIncomeSource", call -> Kyc.items(call, "Items",
                "SAL", "Salary", "BUS", "Business income", "PEN", "Pension", "GRT", "Grant"));
        server.register("private/ApplyBankLoad", this::load);
        server.register("private/AccountsDetailsComplianceSave", this::saveCompliance);
        server.register("private/ApplyBankSaveForLate", this::saveForLater);
        server.register("private/ApplyBankDetailsClose", this::closeDetails);
        server.register("private/CheckOngoingProcesses", this::checkProcess);
        server.register("private/PendingDocumentDelete", this::cancelProcess);
        server.register("private/ClientAddress", this::clientAddress);
        server.register("private/DetailsAddressSaveDirect", this::saveAddress);
        server.register("private/WrapupContracts", this::contracts);
        server.register("private/PendingCreditViewContracts", this::viewContract);
        server.register("private/BankWrapupClose", this::closeWrapUp);
        server.register("private/BiometricsMoveNext", this::afterVerification);
        server.register("private/BankBeingReviewedSkip", this::review);
        server.register("private/DocumentsRequiredAndUpload", this::requiredAndUploaded);
        server.register("private/PendingEnquiryDocumentList", this::enquiryDocuments);
        server.register("private/PendingEnquiryAddOrUpdate", this::addDocument);
        server.register("private/PendingEnquiryRemove", this::removeDocument);
        server.register("private/PendingEnquiryCancel", this::cancelProcess);
        server.register("private/DocumentsUploadBanking", this::uploadBanking);
        server.register("private/DocumentsTypes", this::documentTypes);
        server.register("private/DocumentsSubtypes", this::documentSubtypes);
        server.register("private/InsuranceApplyToken", this::funeralToken);
        server.register("private/AllRates", this::investmentRates);
        server.register("private/PendingCreditLoopNew", this::newCredit);
        server.register("private/CreditPreComplianceQuestions", this::creditQuestions);
        server.register("private/CreditPreComplianceSaveForLater", this::saveCreditAnswers);
        server.register("private/CreditFinancialDetails", this::creditFinances);
        server.register("private/CreditFinancialDetailsSave", this::saveCreditFinances);
        server.register("private/CreditMonthList", call -> list(call, payDays(31)));
        server.register("private/CreditWeekList", call -> list(call, weekDays()));
        server.register("private/CreditForthnightlyList", call -> list(call, fortnightDays()));
        server.register("private/PendingCreditWorkflowMove", this::moveCredit);
        // the investment products' pages, each with its rate table
        JsonArray investmentContent = new JsonArray();
        for (Object[] product : INVESTMENT_RATES) {
            StringBuilder table = new StringBuilder();
            for (int i = 3; i < product.length; i += 2) {
                table.append(table.length() == 0 ? "" : "<br>").append(product[i]).append("<br>")
                        .append(String.format("%.2f%%", (Double) product[i + 1]));
            }
            JsonObject item = new JsonObject();
            item.addProperty("ContentId", product[0] + "_List_Details");
            item.addProperty("Title", (String) product[1]);
            item.addProperty("Description", (String) product[2]);
            item.addProperty("ValueAsHtml", table.toString());
            investmentContent.add(item);
        }
        server.content.put("PRODUCTS_INVESTEMENTS", investmentContent);
        server.registerPage("funeral-apply", query -> funeralPage(funeralTokens.get(String.valueOf(query.get("token")))));
    }

    /** Opens a new application of the customer's. */
    public Process open(BankState.Customer customer, int typeId, String productName, int status) {
        int id = nextProcessId.incrementAndGet();
        Process process = new Process(id, "AP" + id, typeId, customer, productName);
        process.status = status;
        processes.put(id, process);
        return process;
    }

    /** The customer's open applications of the type (any type for 0), oldest first. */
    List<Process> open(BankState.Customer customer, int typeId) {
        List<Process> found = new ArrayList<>();
        for (Process process : processes.values()) {
            if (process.customer == customer && process.open() && (typeId == 0 || process.typeId == typeId)) {
                found.add(process);
            }
        }
        found.sort((a, b) -> Integer.compare(a.processId, b.processId));
        return found;
    }

    /** The customer's open application with that process id (a number, or its text). */
    Process process(BankState.Customer customer, JsonElement processId) throws BankServer.ServiceError {
        Process process = null;
        if (processId != null && !processId.isJsonNull()) {
            try {
                process = processes.get((int) Double.parseDouble(processId.getAsString()));
            } catch (NumberFormatException e) {
                process = null;
            }
        }
        if (process == null || process.customer != customer || !process.open()) {
            throw new BankServer.ServiceError("APP0001", "This application could not be found.");
        }
        return process;
    }

    /** The customer's open application the request names by its ProcessId, else by its ApplicationId. */
    Process named(BankState.Customer customer, JsonObject body) throws BankServer.ServiceError {
        JsonElement processId = body.get("ProcessId");
        if (processId == null || processId.isJsonNull()) {
            String applicationId = BankServer.string(body, "ApplicationId");
            for (Process process : open(customer, 0)) {
                if (process.applicationId.equals(applicationId)) {
                    return process;
                }
            }
        }
        return process(customer, processId);
    }

    //region pending lists
    /** The customer's open applications, as the dashboard and the pending list show them. */
    JsonObject pendingProcesses(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Process process : open(customer, 0)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("ProcessTypeId", process.typeId);
            entry.addProperty("ProcessId", process.processId);
            entry.addProperty("ApplicationID", process.applicationId);
            entry.addProperty("ProductName", process.productName);
            entry.addProperty("ApplicationDate", process.date);
            entry.addProperty("ExternalStatus", process.externalStatus);
            entry.addProperty("ApplicationStatus", String.valueOf(process.status));
            entry.addProperty("ApplicationStatusInvAndAcc", process.status);
            entry.addProperty("ApplicationStatusCredit", process.typeId == CREDIT ? process.externalStatus : null);
            // a credit application's product (LOAN or CARD), which the pending list reads when it resumes one
            entry.addProperty("ProductCode", process.typeId == CREDIT ? CreditWorkflow.productType(process) : null);
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("Processes", list);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    /** The customer's applications that wait for documents from the customer (enquiries). */
    JsonObject pendingEnquiries(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Process process : open(customer, 0)) {
            if ("DOC".equals(process.externalStatus)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("ProcessTypeId", process.typeId);
                entry.addProperty("ProcessId", process.processId);
                entry.addProperty("ApplicationID", process.applicationId);
                entry.addProperty("ProductName", process.productName);
                entry.addProperty("ApplicationDate", process.date);
                entry.addProperty("ExternalStatus", process.externalStatus);
                entry.addProperty("ApplicationStatus", process.status);
                entry.addProperty("HasError", false);
                list.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.add("Processes", list);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }
    //endregion

    //region bank account
    /** A single Items entry (EntityId and Value), as the bank's checks answer. */
    static JsonArray entity(String entityId, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("EntityId", entityId);
        item.addProperty("Value", value);
        JsonArray items = new JsonArray();
        items.add(item);
        return items;
    }

    /** Whether the customer has an open application of the process type asked about. */
    JsonObject ongoingCheck(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String type = BankServer.string(call.body, "ProcessType");
        boolean has = type != null && !open(customer, Integer.parseInt(type)).isEmpty();
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", entity("HasProcess", has ? "True" : "False"));
        return result;
    }

    /** An investment being contracted blocks a new account application until it is signed. */
    JsonObject investmentsContracting(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        boolean contracting = false;
        for (Process process : open(customer, INVESTMENT)) {
            contracting |= process.status == STATUS_WRAP_UP;
        }
        JsonObject result = new JsonObject();
        result.addProperty("IsValid", contracting);
        result.addProperty("Message", contracting ? "Please sign your investment's contract before you apply for an account." : null);
        return result;
    }

    /** Opens a bank account application; a customer with a primary account may not. */
    JsonObject initializeAccount(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        for (BankState.Account account : customer.accounts) {
            if ("true".equals(account.properties.get("IsPrimaryAccount"))) {
                throw new BankServer.ServiceError("APP0002", "You already have a MyWorld account.");
            }
        }
        Process process = open(customer, BANK).isEmpty() ? open(customer, BANK, "MyWorld Account", STATUS_BENEFITS) : open(customer, BANK).get(0);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("ProcessId", process.processId);
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** The benefits the bank offers with a new account, without those already chosen. */
    JsonObject availableBenefits(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        List<Long> chosen = new ArrayList<>();
        if (call.body.has("ActiveCustomerBenefitsIds") && call.body.get("ActiveCustomerBenefitsIds").isJsonArray()) {
            for (JsonElement id : call.body.getAsJsonArray("ActiveCustomerBenefitsIds")) {
                chosen.add(id.getAsLong());
            }
        }
        JsonArray benefits = new JsonArray();
        for (Object[] benefit : BENEFITS) {
            if (!chosen.contains((Long) benefit[0])) {
                JsonObject entry = new JsonObject();
                entry.addProperty("BenefitId", (Long) benefit[0]);
                entry.addProperty("Name", (String) benefit[1]);
                entry.addProperty("Description", (String) benefit[2]);
                JsonArray descriptions = new JsonArray();
                descriptions.add((String) benefit[2]);
                entry.add("Descriptions", descriptions);
                entry.addProperty("Fee", (Integer) benefit[3]);
                entry.addProperty("Currency", "ZAR");
                benefits.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.add("AvailableBenefitsDetails", benefits);
        result.addProperty("IsEmpty", benefits.size() == 0);
        return result;
    }

    /** The benefits a new account may come with: id, name, description, monthly fee in rand. */
    static final Object[][] BENEFITS = {
            {1L, "Funeral cover", "Funeral cover for you and your family from R 10 000.", 25},
            {2L, "Savings pocket", "A pocket to save towards a goal, with interest.", 0}};

    /** Where the benefits' terms and conditions are published, on this server. */
    JsonObject benefitsUrl(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String terms = "http://" + call.header("Host") + "/public/terms/benefits";
        JsonObject result = new JsonObject();
        result.addProperty("Url", terms);
        result.addProperty("TermsConditionsUrl", terms);
        return result;
    }

    /**
     * Adds the chosen benefits to the customer's bank account application at its benefits step;
     * with none there, My benefits' Add benefit adds them to those the customer holds.
     */
    JsonObject addBenefits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Process process = null;
        for (Process open : open(customer, BANK)) {
            if (open.status == STATUS_BENEFITS) {
                process = open;
            }
        }
        if (process == null) {
            return server.benefits.add(customer, call.body.getAsJsonArray("Benefits"));
        }
        if (call.body.has("Benefits") && call.body.get("Benefits").isJsonArray()) {
            for (JsonElement benefit : call.body.getAsJsonArray("Benefits")) {
                long id = benefit.getAsJsonObject().get("BenefitId").getAsLong();
                if (!process.benefits.contains(id)) {
                    process.benefits.add(id);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 1);
        result.addProperty("Message", process.benefits.size() + " benefits added.");
        return result;
    }

    /** The benefits chosen on the customer's open bank account application (Benefits lists them with those held). */
    JsonArray chosenBenefits(BankState.Customer customer) {
        JsonArray chosen = new JsonArray();
        for (Process process : open(customer, BANK)) {
            for (Object[] benefit : BENEFITS) {
                if (process.benefits.contains((Long) benefit[0])) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("BenefitId", (Long) benefit[0]);
                    entry.addProperty("Name", (String) benefit[1]);
                    entry.addProperty("Description", (String) benefit[2]);
                    entry.addProperty("Fee", (Integer) benefit[3]);
                    entry.addProperty("Currency", "ZAR");
                    chosen.add(entry);
                }
            }
        }
        return chosen;
    }

    /** The customer has chosen the benefits: the application moves on to the details forms. */
    JsonObject offerClose(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Process process = process(customer, call.body.get("ProcessId"));
        if (process.status == STATUS_BENEFITS) {
            process.status = STATUS_DETAILS;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", entity("ProcessId", String.valueOf(process.processId)));
        return result;
    }

    /** Which details the application still needs: all of them, with compliance asked on the short form. */
    JsonObject rules(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        process(customer, call.body.get("ProcessId"));
        JsonObject result = new JsonObject();
        for (String rule : new String[]{"Address", "Banking", "Compliance", "Contacts", "Core", "Document", "Marketing", "NextOfKin"}) {
            result.addProperty(rule, true);
        }
        result.addProperty("Investment", false);
        result.addProperty("Transunion", false);
        return result;
    }

    /** What the application holds so far. */
    JsonObject load(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ApplicationId", process.applicationId);
        result.add("ComplianceDto", process.compliance);
        result.add("ComplianceAMLDto", process.aml);
        result.add("ClientAddressDto", process.address);
        return result;
    }

    static JsonObject object(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name).deepCopy() : null;
    }

    /** The compliance details of the application at its details step. */
    JsonObject saveCompliance(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonObject compliance = object(call.body, "Compliance");
        if (compliance == null || object(compliance, "Funds") == null || BankServer.string(object(compliance, "Funds"), "SourceOfIncomeCode") == null) {
            throw new BankServer.ServiceError("APP0004", "Please choose your source of income.");
        }
        process.compliance = compliance;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }

    /** Keeps the parts of the details the page sends (compliance, anti-money-laundering, address). */
    JsonObject saveForLater(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonObject compliance = object(call.body, "Compliance");
        JsonObject aml = object(call.body, "ComplianceAML");
        JsonObject address = object(call.body, "ClientAddress");
        if (compliance != null) {
            process.compliance = compliance;
        }
        if (aml != null) {
            process.aml = aml;
        }
        if (address != null) {
            process.address = address;
        }
        JsonObject result = new JsonObject();
        result.addProperty("ApplicationID", process.applicationId);
        result.addProperty("ProcessId", String.valueOf(process.processId));
        return result;
    }

    /** The details are complete: the application moves on to its contracts. */
    JsonObject closeDetails(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        if (process.compliance == null || process.aml == null || process.address == null) {
            throw new BankServer.ServiceError("APP0005", "Please complete your details first.");
        }
        process.status = STATUS_WRAP_UP;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }

    /** Where the application stands, in the bank's words. */
    JsonObject checkProcess(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "Your " + process.productName + " application " + process.applicationId + " is " + statusText(process) + ".");
        result.add("Items", new JsonArray());
        return result;
    }

    static String statusText(Process process) {
        if ("DOC".equals(process.externalStatus)) {
            return "waiting for your documents";
        }
        switch (process.status) {
            case STATUS_BENEFITS:
                return "waiting for your choice of benefits";
            case STATUS_DETAILS:
                return "waiting for your details";
            case STATUS_VERIFICATION:
                return "waiting for your identity to be verified";
            case STATUS_WRAP_UP:
                return "waiting for you to sign the contracts";
            case STATUS_REVIEW:
                return "being reviewed";
            default:
                return "in progress";
        }
    }

    /** The customer's physical address as the bank holds it (the KYC update's, else the one taken at onboarding). */
    JsonObject clientAddress(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject held = kyc.addressDetails(call).getAsJsonArray("ContactAddressDetailsList").get(0).getAsJsonObject();
        JsonObject address = new JsonObject();
        for (String field : new String[]{"AddressType", "AddressCategory", "StreetNumberOrUnitOrPOBox", "ComplexZone", "StreetName", "Suburb", "City", "Province", "PostalCode"}) {
            address.add(field, held.get(field));
        }
        JsonArray list = new JsonArray();
        list.add(address);
        JsonObject result = new JsonObject();
        result.add("ListOfAddresses", list);
        return result;
    }

    /** The application's physical address. */
    JsonObject saveAddress(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonArray addresses = call.body.has("ListOfAddresses") && call.body.get("ListOfAddresses").isJsonArray() ? call.body.getAsJsonArray("ListOfAddresses") : new JsonArray();
        if (addresses.size() == 0 || BankServer.string(addresses.get(0).getAsJsonObject(), "StreetName") == null
                || BankServer.string(addresses.get(0).getAsJsonObject(), "Suburb") == null) {
            throw new BankServer.ServiceError("APP0006", "Please enter your physical address.");
        }
        JsonObject data = new JsonObject();
        data.add("ListOfAddresses", addresses.deepCopy());
        JsonObject address = new JsonObject();
        address.addProperty("CurrentAddressType", "Phy");
        address.add("AddressData", data);
        process.address = address;
        JsonObject result = new JsonObject();
        result.addProperty("Saved", true);
        result.add("ListOfAddresses", addresses.deepCopy());
        return result;
    }

    /** The contracts the customer signs for the new account and each benefit chosen. */
    JsonObject contracts(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonArray contracts = new JsonArray();
        for (String[] contract : contractTypes(process)) {
            contracts.add(contract(process, contract[0], contract[1]));
        }
        JsonObject result = new JsonObject();
        result.add("ContractList", contracts);
        return result;
    }

    /** The application's contracts, each type and description: an investment's own agreement; an account's with each benefit's terms. */
    static List<String[]> contractTypes(Process process) {
        List<String[]> contracts = new ArrayList<>();
        contracts.add(process.typeId == INVESTMENT ? new String[]{"INV", process.productName + " agreement"}
                : new String[]{"ACC", "MyWorld account agreement"});
        for (Object[] benefit : BENEFITS) {
            if (process.benefits.contains((Long) benefit[0])) {
                contracts.add(new String[]{"BEN" + benefit[0], benefit[1] + " terms"});
            }
        }
        return contracts;
    }

    /**
     * The document of one contract a wrap-up lists (DocumentCode), of the customer's application
     * the request names: titled as its row, with what the customer agrees to (a credit
     * application's offer, from CreditWorkflow); a contract the application has none of is refused.
     */
    JsonObject viewContract(BankServer.Call call) throws BankServer.ServiceError {
        JsonElement details = call.body.get("ApplicationDetails");
        Process process = named(call.privateSession().customer, details != null && details.isJsonObject() ? details.getAsJsonObject() : new JsonObject());
        String code = BankServer.string(call.body, "DocumentCode");
        List<String> lines = new ArrayList<>();
        lines.add("Between African Bank and " + process.customer.name + ", application " + process.applicationId + ".");
        String title = null;
        if (process.typeId == CREDIT) {
            title = server.creditWorkflow.contract(process, code, lines);
        } else {
            for (String[] contract : contractTypes(process)) {
                if (contract[0].equals(code)) {
                    title = contract[1];
                }
            }
            for (Object[] benefit : BENEFITS) {
                if (("BEN" + benefit[0]).equals(code)) {
                    lines.add(benefit[2] + " Its fee: R " + benefit[3] + " a month.");
                }
            }
            if ("ACC".equals(code)) {
                lines.add("The " + process.productName + ", account number " + accountNumber(process, 0)
                        + ", with a Power and a Savings pocket: no monthly fee.");
            } else if ("INV".equals(code)) {
                lines.add("The " + process.productName + " investment, at the rate of its term when it opens.");
            }
        }
        if (title == null) {
            throw new BankServer.ServiceError("APP0027", "This contract could not be found.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("ContentData", Documents.pdf(title, lines));
        return result;
    }

    static JsonObject contract(Process process, String type, String description) {
        JsonObject contract = new JsonObject();
        contract.addProperty("ApplicationID", process.applicationId);
        contract.addProperty("DocumentType", type);
        contract.addProperty("DocumentTypeDescription", description);
        return contract;
    }

    /**
     * The contracts are accepted: next the documents the bank still needs (DOC); with the
     * documents in already, the selfie that verifies the identity (BIO), or, where a branch has
     * verified it, the bank's review (DVQ).
     */
    JsonObject closeWrapUp(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        if (process.status != STATUS_WRAP_UP) {
            throw new BankServer.ServiceError("APP0007", "Your application is not waiting for its contracts.");
        }
        process.status = STATUS_VERIFICATION;
        process.externalStatus = !missingDocuments(process).isEmpty() ? "DOC" : process.identityVerified ? "DVQ" : "BIO";
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("NextState", process.externalStatus);
        return result;
    }

    /**
     * The documents page moves on: the bank's review verifies the identity from the documents
     * (DVQ), unless some are still missing (DOC).
     */
    JsonObject afterVerification(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        process.externalStatus = missingDocuments(process).isEmpty() ? "DVQ" : "DOC";
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("NextState", process.externalStatus);
        return result;
    }

    /**
     * The application goes to the bank's review; no account opens before a person has reviewed it
     * or verified the applicant in person: then the account opens at once with its two pockets.
     */
    JsonObject review(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        if (!missingDocuments(process).isEmpty()) {
            throw new BankServer.ServiceError("APP0008", "Please upload each document the bank needs.");
        }
        if (process.identityVerified) {
            return openAccount(process);
        }
        process.status = STATUS_REVIEW;
        process.externalStatus = "DVQ";
        JsonObject result = new JsonObject();
        result.addProperty("SkipBeingReviewed", false);
        result.addProperty("IsRejOrExp", false);
        result.add("ConclusionProcess", new JsonArray());
        return result;
    }

    /**
     * Opens the application's MyWorld account, the customer's primary account, with its Power and
     * Savings pockets; the application is done. The conclusion lists them in that order.
     */
    JsonObject openAccount(Process process) {
        String[] names = {"MyWorld Account", "Power Pocket", "Savings Pocket"};
        JsonArray conclusion = new JsonArray();
        String primary = null;
        for (int i = 0; i < names.length; i++) {
            String number = accountNumber(process, i);
            BankState.Account account = i == 0 ? BankState.myWorldAccount("A-" + number, number, 0, 0)
                    : new BankState.Account("A-" + number, number, names[i], BankState.TYPE_POCKET, 0, 0).with(
                    "IsAccountActive", "true", "CoreAccountType", "3", "RelatedPrimaryAccount", primary,
                    "AllowBuyFrom", "true", "AllowTransferFrom", "true", "UserTypeCode", "OWN");
            primary = i == 0 ? number : primary;
            process.customer.accounts.add(account);
            JsonObject entry = new JsonObject();
            entry.addProperty("ProductType", names[i]);
            entry.addProperty("AccountReference", number);
            conclusion.add(entry);
        }
        process.status = STATUS_DONE;
        process.externalStatus = null;
        JsonObject result = new JsonObject();
        result.addProperty("SkipBeingReviewed", true);
        result.addProperty("IsRejOrExp", false);
        result.add("ConclusionProcess", conclusion);
        return result;
    }

    /** The number of the account (0) or pocket (1, 2) that a bank account application opens. */
    static String accountNumber(Process process, int i) {
        return String.valueOf(1000000000L + process.processId * 10L + i);
    }

    /** The document types the process needs that it has none of yet. */
    static List<String> missingDocuments(Process process) {
        List<String> missing = new ArrayList<>();
        for (String type : PROCESS_DOCUMENTS.getOrDefault(process.typeId, List.of())) {
            boolean uploaded = false;
            for (Document document : process.documents) {
                uploaded |= document.type.equals(type);
            }
            if (!uploaded) {
                missing.add(type);
            }
        }
        return missing;
    }

    /** The customer gives up the application. */
    JsonObject cancelProcess(BankServer.Call call) throws BankServer.ServiceError {
        if (POCKET_USER.equals(BankServer.string(call.body, "ProcessType"))) {
            // a user being added to a pocket account: Pockets keeps that process
            return pockets.cancelProcess(call);
        }
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        process.cancelled = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }
    //endregion

    public static Document newDocument(String type, String subtype, String fileName, String contentType, String content) {
        return new Document(String.valueOf(nextDocumentId.incrementAndGet()), type, subtype, fileName, contentType, content);
    }

    //region documents
    static String description(String code) {
        for (Map.Entry<String, String[]> type : DOCUMENT_TYPES.entrySet()) {
            if (type.getKey().equals(code)) {
                return type.getValue()[0];
            }
            for (int i = 1; i + 1 < type.getValue().length; i += 2) {
                if (type.getValue()[i].equals(code)) {
                    return type.getValue()[i + 1];
                }
            }
        }
        return code;
    }

    static Document uploaded(Process process, String type) {
        for (Document document : process.documents) {
            if (document.type.equals(type)) {
                return document;
            }
        }
        return null;
    }

    /** The documents the application needs, each marked uploaded or not, and those uploaded. */
    JsonObject requiredAndUploaded(BankServer.Call call) throws BankServer.ServiceError {
        if (POCKET_USER.equals(BankServer.string(call.body, "ProcessType"))) {
            // a user being added to a pocket account: Pockets keeps that process
            return pockets.requiredDocuments(call);
        }
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonArray required = new JsonArray();
        for (String type : PROCESS_DOCUMENTS.getOrDefault(process.typeId, List.of())) {
            Document document = uploaded(process, type);
            JsonObject entry = new JsonObject();
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", type);
            entry.addProperty("DocumentTitle", description(type));
            entry.addProperty("SubdocumentType", document == null ? null : document.subtype);
            entry.addProperty("DocumentRequired", true);
            entry.addProperty("Uploaded", document != null);
            entry.addProperty("DocumentId", document == null ? null : document.id);
            required.add(entry);
        }
        JsonArray uploadedDocuments = new JsonArray();
        for (Document document : process.documents) {
            uploadedDocuments.add(document.toJson(String.valueOf(process.processId)));
        }
        JsonObject descriptions = new JsonObject();
        descriptions.add("Parameters", descriptions());
        JsonObject result = new JsonObject();
        result.add("RequiredTypes", required);
        result.add("UploadedDocuments", uploadedDocuments);
        result.add("TypeDescriptionList", descriptions);
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ProcessTypeID", String.valueOf(process.typeId));
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** The documents still needed and those uploaded, as the pending list's documents screen shows them. */
    JsonObject enquiryDocuments(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        JsonArray missing = new JsonArray();
        for (String type : missingDocuments(process)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", type);
            entry.addProperty("DocumentTypeDescription", description(type));
            entry.addProperty("DocumentRequired", true);
            entry.addProperty("Uploaded", false);
            missing.add(entry);
        }
        JsonArray uploadedDocuments = new JsonArray();
        for (Document document : process.documents) {
            JsonObject entry = new JsonObject();
            entry.addProperty("DocumentId", document.id);
            entry.addProperty("ProcessDocumentId", document.id);
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", document.type);
            entry.addProperty("DocumentTypeDescription", description(document.type));
            entry.addProperty("DocumentSubtype", document.subtype);
            entry.addProperty("DocumentSubtypeDescription", description(document.subtype));
            entry.addProperty("FileName", document.fileName);
            entry.addProperty("ContentType", document.contentType);
            entry.addProperty("CreationDate", document.date);
            entry.addProperty("Uploaded", true);
            uploadedDocuments.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("RequiredNotUploadedDocuments", missing);
        result.add("UploadedDocuments", uploadedDocuments);
        return result;
    }

    /** Adds the document to the application, in place of one of the same type. */
    Document add(Process process, String type, String subtype, String fileName, String contentType, String content) throws BankServer.ServiceError {
        if (type == null || !PROCESS_DOCUMENTS.getOrDefault(process.typeId, List.of()).contains(type)) {
            throw new BankServer.ServiceError("DOC0003", "This document is not needed for your application.");
        }
        if (content == null || content.isEmpty()) {
            throw new BankServer.ServiceError("DOC0004", "The document is empty.");
        }
        Document previous = uploaded(process, type);
        if (previous != null) {
            process.documents.remove(previous);
        }
        Document document = newDocument(type, subtype, fileName, contentType, content);
        process.documents.add(document);
        return document;
    }

    JsonObject addDocument(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        Document document = add(process, BankServer.string(call.body, "DocumentType"), BankServer.string(call.body, "DocumentSubtype"),
                BankServer.string(call.body, "FileName"), BankServer.string(call.body, "ContentType"), BankServer.string(call.body, "ContentData"));
        JsonObject result = new JsonObject();
        result.addProperty("ProcessDocumentId", document.id);
        result.addProperty("DocumentId", document.id);
        result.addProperty("ProcessId", process.processId);
        result.addProperty("CreationDate", document.date);
        return result;
    }

    JsonObject removeDocument(BankServer.Call call) throws BankServer.ServiceError {
        Process process = process(call.privateSession().customer, call.body.get("ProcessId"));
        String id = BankServer.string(call.body, "DocumentId");
        if (!process.documents.removeIf(document -> document.id.equals(id))) {
            throw new BankServer.ServiceError("DOC0005", "This document could not be found.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("DocumentId", id);
        result.addProperty("ProcessId", process.processId);
        return result;
    }

    /** An application's documents: adds one, removes the one named, or submits those uploaded. */
    JsonObject uploadBanking(BankServer.Call call) throws BankServer.ServiceError {
        if (POCKET_USER.equals(BankServer.string(call.body, "ProcessType"))) {
            // a new client's documents, for a user being added to a pocket account: Pockets keeps them
            return pockets.uploadDocument(call);
        }
        Process process = named(call.privateSession().customer, call.body);
        JsonObject result = new JsonObject();
        if (removed(call, process.documents, result)) {
            // the document named is gone
        } else if (BankServer.string(call.body, "MainDocumentType") == null) {
            // the documents submitted: the bank reviews the application with those uploaded so far
            if (process.documents.isEmpty()) {
                throw new BankServer.ServiceError("APP0008", "Please upload each document the bank needs.");
            }
            process.status = STATUS_REVIEW;
            process.externalStatus = missingDocuments(process).isEmpty() ? "DVQ" : "DOC";
            result.addProperty("IndexNumber", process.applicationId);
        } else {
            Document document = add(process, BankServer.string(call.body, "MainDocumentType"), BankServer.string(call.body, "SubDocumentType"),
                    BankServer.string(call.body, "FileName"), BankServer.string(call.body, "ContentType"), BankServer.string(call.body, "FileData"));
            result.addProperty("IndexNumber", document.id);
        }
        result.addProperty("Version", "1");
        return result;
    }
    //endregion

    /** Whether the call removes a document (isRemove): then the one named is taken from the documents. */
    static boolean removed(BankServer.Call call, List<Document> documents, JsonObject result) throws BankServer.ServiceError {
        if (!call.body.has("isRemove") || call.body.get("isRemove").isJsonNull() || !call.body.get("isRemove").getAsBoolean()) {
            return false;
        }
        String id = BankServer.string(call.body, "DocumentID");
        if (!documents.removeIf(document -> document.id.equals(id))) {
            throw new BankServer.ServiceError("DOC0005", "This document could not be found.");
        }
        result.addProperty("IndexNumber", id);
        return true;
    }

    /** A document list entry (PayoutItem) with its code and description. */
    static JsonObject item(String code, String description) {
        JsonObject item = new JsonObject();
        item.addProperty("Code", code);
        item.addProperty("Description", description);
        item.addProperty("IsVisible", true);
        return item;
    }

    /** Every document type and subtype with its description. */
    static JsonArray descriptions() {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String[]> type : DOCUMENT_TYPES.entrySet()) {
            items.add(item(type.getKey(), type.getValue()[0]));
            for (int i = 1; i + 1 < type.getValue().length; i += 2) {
                items.add(item(type.getValue()[i], type.getValue()[i + 1]));
            }
        }
        return items;
    }

    /** The document types the process type takes. */
    JsonObject documentTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonElement processType = call.body.get("ProcessType");
        List<String> types = processType == null || processType.isJsonNull() ? null : PROCESS_DOCUMENTS.get(processType.getAsInt());
        if (types == null && processType != null && !processType.isJsonNull() && pockets.processes.containsKey(processType.getAsInt())) {
            // a pocket user's upload names its add-user process here: that process's type
            types = PROCESS_DOCUMENTS.get(Integer.valueOf(POCKET_USER));
        }
        if (types == null) {
            throw new BankServer.ServiceError("DOC0001", "This process takes no documents.");
        }
        JsonArray items = new JsonArray();
        for (String type : types) {
            items.add(item(type, DOCUMENT_TYPES.get(type)[0]));
        }
        JsonObject result = new JsonObject();
        result.add("Parameters", items);
        return result;
    }

    /** The subtypes of the document type; a type without subtypes has none. */
    JsonObject documentSubtypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String[] type = DOCUMENT_TYPES.get(String.valueOf(BankServer.string(call.body, "DocumentType")));
        if (type == null) {
            throw new BankServer.ServiceError("DOC0002", "This document type is not known.");
        }
        JsonArray items = new JsonArray();
        for (int i = 1; i + 1 < type.length; i += 2) {
            items.add(item(type[i], type[i + 1]));
        }
        JsonObject result = new JsonObject();
        result.add("Parameters", items);
        return result;
    }

    //region investment
    /** The investment products: the rates' product name, title, description, then each term (label, months) with its yearly rate. */
    static final Object[][] INVESTMENT_RATES = {
            {"Fixed", "Fixed deposit", "A fixed rate for a fixed term.", "12 months", 8.50, "24 months", 8.75, "36 months", 9.00},
            {"Notice", "Notice deposit", "Give notice and withdraw.", "32 days", 7.25, "90 days", 7.50},
            {"Access", "Access accumulator", "Save and withdraw when you need to.", "1 day", 6.50},
            {"TxFree", "Tax-free savings", "Interest free of tax, up to R 36 000 a year.", "12 months", 9.00}};

    /** The rates of each investment product, by term, as the investment's start page pairs them with its pages. */
    JsonObject investmentRates(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray products = new JsonArray();
        for (Object[] product : INVESTMENT_RATES) {
            JsonArray rates = new JsonArray();
            for (int i = 3; i < product.length; i += 2) {
                JsonObject rate = new JsonObject();
                rate.addProperty("ProductDescription", (String) product[1]);
                // the term's label is its number and unit: "12 months", "32 days"
                String[] term = ((String) product[i]).split(" ");
                JsonObject length = new JsonObject();
                length.addProperty("Years", 0);
                length.addProperty("Months", term[1].startsWith("month") ? Integer.parseInt(term[0]) : 0);
                length.addProperty("Days", term[1].startsWith("day") ? Integer.parseInt(term[0]) : 0);
                rate.add("Term", length);
                rate.addProperty("MonthDayFlag", term[1].startsWith("month") ? "M" : "D");
                rate.addProperty("InterestPayoutOnExpiry", (Double) product[i + 1]);
                rate.addProperty("MinimumInvestmentAmount", 1000);
                rates.add(rate);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("Product", (String) product[0]);
            entry.add("Rates", rates);
            products.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("RatesResultList", products);
        return result;
    }
    //endregion

    //region credit
    /** The questions asked before a loan or card application: indicator code, whether asked on the phone only, question. */
    static final String[][] CREDIT_QUESTIONS = {
            {"DEBTREVIEW", "false", "Are you under debt review or administration?"},
            {"INSOLVENT", "false", "Have you ever been declared insolvent?"},
            {"RETRENCH", "true", "Do you expect to lose your income in the next six months?"}};

    /** Opens a loan (LOAN) or credit card (CARD) application, whose workflow starts at its questions (INI). */
    JsonObject newCredit(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String type = BankServer.string(call.body, "ProductType");
        if (!"LOAN".equals(type) && !"CARD".equals(type)) {
            throw new BankServer.ServiceError("APP0010", "This product can't be applied for here.");
        }
        Process process = open(customer, CREDIT, "LOAN".equals(type) ? "Personal loan" : "Credit card", STATUS_DETAILS);
        process.externalStatus = "INI";
        JsonObject result = new JsonObject();
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** The credit application's questions, each with the answer given so far selected. */
    JsonObject creditQuestions(BankServer.Call call) throws BankServer.ServiceError {
        Process process = credit(call.privateSession().customer, BankServer.string(call.body, "ApplicationID"));
        JsonArray asked = new JsonArray();
        JsonArray mobile = new JsonArray();
        for (String[] question : CREDIT_QUESTIONS) {
            JsonArray options = new JsonArray();
            for (String[] option : new String[][]{{"Y", "Yes"}, {"N", "No"}}) {
                JsonObject entry = new JsonObject();
                entry.addProperty("Value", option[0]);
                entry.addProperty("Text", option[1]);
                String answer = process.answers.get(question[0]);
                entry.addProperty("IsSelected", String.valueOf(option[0].equals(answer) || option[1].equals(answer)));
                options.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("IndicatorCode", question[0]);
            entry.addProperty("Question", question[2]);
            entry.add("Option", options);
            (Boolean.parseBoolean(question[1]) ? mobile : asked).add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("PreCompliance", asked);
        result.add("MobileQuestion", mobile);
        return result;
    }

    /**
     * Keeps the answers; moving on (Move) takes the application to the customer's finances (MYD),
     * unless an answer stops it: a customer under debt review or insolvent can't borrow.
     */
    JsonObject saveCreditAnswers(BankServer.Call call) throws BankServer.ServiceError {
        Process process = credit(call.privateSession().customer, BankServer.string(call.body, "ApplicationId"));
        JsonObject indicators = call.body.has("Indicators") && call.body.get("Indicators").isJsonObject()
                ? call.body.getAsJsonObject("Indicators") : new JsonObject();
        Map<String, String> answers = new LinkedHashMap<>();
        if (indicators.has("Indicators") && indicators.get("Indicators").isJsonArray()) {
            for (JsonElement indicator : indicators.getAsJsonArray("Indicators")) {
                String code = BankServer.string(indicator.getAsJsonObject(), "IndicatorCode");
                String value = BankServer.string(indicator.getAsJsonObject(), "IndicatorValue");
                if (code != null && value != null) {
                    answers.put(code, value);
                }
            }
        }
        if (answers.size() < CREDIT_QUESTIONS.length) {
            throw new BankServer.ServiceError("APP0011", "Please answer every question.");
        }
        process.answers.putAll(answers);
        boolean move = call.body.has("Move") && !call.body.get("Move").isJsonNull() && call.body.get("Move").getAsBoolean();
        if (move) {
            for (String code : new String[]{"DEBTREVIEW", "INSOLVENT"}) {
                String answer = answers.get(code);
                if ("Y".equals(answer) || "Yes".equals(answer)) {
                    throw new BankServer.ServiceError("APP0012", "We can't lend to a customer under debt review or declared insolvent.");
                }
            }
            process.externalStatus = "MYD";
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", move ? "Your answers are saved." : "Your application is saved for later.");
        return result;
    }

    /** The credit application's finances as given so far (none at first). */
    JsonObject creditFinances(BankServer.Call call) throws BankServer.ServiceError {
        Process process = credit(call.privateSession().customer, BankServer.string(call.body, "ApplicationId"));
        JsonObject result = process.finances != null ? process.finances.deepCopy() : new JsonObject();
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** Keeps the finances: gross and nett income, the expenses, how often and on which day the pay comes. */
    JsonObject saveCreditFinances(BankServer.Call call) throws BankServer.ServiceError {
        Process process = credit(call.privateSession().customer, BankServer.string(call.body, "ApplicationID"));
        JsonObject finances = new JsonObject();
        for (String part : new String[]{"EmploymentDetails", "IncomeDetails", "ExpensesDetails"}) {
            if (call.body.has(part) && call.body.get(part).isJsonObject()) {
                finances.add(part, call.body.getAsJsonObject(part).deepCopy());
            }
        }
        if (amount(finances, "IncomeDetails", "IncomeList", "IncomeType", "IncomeValue", "NETT") <= 0) {
            throw new BankServer.ServiceError("APP0013", "Please give your income.");
        }
        process.finances = finances;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "Your finances are saved.");
        return result;
    }

    /** The sum of the amounts of that kind (any kind for null) in a list of the finances. */
    static double amount(JsonObject finances, String part, String list, String typeName, String valueName, String type) {
        double sum = 0;
        if (finances != null && finances.has(part) && finances.getAsJsonObject(part).get(list) instanceof JsonArray) {
            for (JsonElement entry : finances.getAsJsonObject(part).getAsJsonArray(list)) {
                if (type == null || type.equals(BankServer.string(entry.getAsJsonObject(), typeName))) {
                    sum += entry.getAsJsonObject().get(valueName).getAsDouble();
                }
            }
        }
        return sum;
    }

    /**
     * Moves the credit application on from the customer's finances: the nett pay, made monthly by
     * how often it comes, must leave something after the expenses; then the bank makes its
     * indicative offers (IOF, CreditWorkflow). Otherwise it is declined with the reason.
     */
    JsonObject moveCredit(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject details = call.body.has("ApplicationDetails") && call.body.get("ApplicationDetails").isJsonObject()
                ? call.body.getAsJsonObject("ApplicationDetails") : new JsonObject();
        Process process = credit(call.privateSession().customer, BankServer.string(details, "ApplicationId"));
        if (!"MYD".equals(process.externalStatus) || process.finances == null) {
            throw new BankServer.ServiceError("APP0014", "Please give your finances first.");
        }
        String frequency = process.finances.has("EmploymentDetails")
                ? BankServer.string(process.finances.getAsJsonObject("EmploymentDetails"), "WageFrequencyCode") : null;
        double monthly = amount(process.finances, "IncomeDetails", "IncomeList", "IncomeType", "IncomeValue", "NETT")
                * ("W".equals(frequency) ? 4.333 : "F".equals(frequency) ? 2.1667 : 1);
        double expenses = amount(process.finances, "ExpensesDetails", "ExpensesList", "ExpenseType", "ExpenseValue", null);
        JsonArray reasons = new JsonArray();
        JsonObject result = new JsonObject();
        if (monthly - expenses < 0.1 * monthly) {
            JsonObject reason = new JsonObject();
            reason.addProperty("ReasonCode", "AFF");
            reason.addProperty("ReasonCodeDescription", "Your expenses leave too little of your income for a repayment.");
            reasons.add(reason);
            result.addProperty("RejectReasonsDesc", "Your expenses leave too little of your income for a repayment.");
            process.cancelled = true;
        } else {
            process.externalStatus = "IOF";
            result.addProperty("NextState", process.externalStatus);
        }
        result.add("ReasonCodes", reasons);
        result.addProperty("ProductType", "Personal loan".equals(process.productName) ? "LOAN" : "CARD");
        result.addProperty("success", true);
        return result;
    }

    /** A look-up list (Items) for a logged-in customer. */
    static JsonObject list(BankServer.Call call, JsonArray items) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The days of the month the pay can come on. */
    static JsonArray payDays(int days) {
        JsonArray items = new JsonArray();
        for (int day = 1; day <= days; day++) {
            items.add(Loans.item(String.valueOf(day), String.valueOf(day)));
        }
        return items;
    }

    /** The weekdays the pay can come on. */
    static JsonArray weekDays() {
        JsonArray items = new JsonArray();
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
        for (int day = 0; day < days.length; day++) {
            items.add(Loans.item(String.valueOf(day + 1), days[day]));
        }
        return items;
    }

    /** The fortnightly pay days (every second weekday). */
    static JsonArray fortnightDays() {
        JsonArray items = new JsonArray();
        for (JsonElement day : weekDays()) {
            String key = BankServer.string(day.getAsJsonObject(), "Key");
            items.add(item(key, "Every second " + BankServer.string(day.getAsJsonObject(), "Value")));
        }
        return items;
    }

    /** The customer's open credit application with that id. */
    Process credit(BankState.Customer customer, String applicationId) throws BankServer.ServiceError {
        for (Process process : open(customer, CREDIT)) {
            if (process.applicationId.equals(applicationId)) {
                return process;
            }
        }
        throw new BankServer.ServiceError("APP0001", "This application could not be found.");
    }
    //endregion

    //region funeral
    /**
     * The funeral cover application goes on at the insurer's page: the customer's open funeral
     * application (a new one at first) and a token for the page that carries it on.
     */
    JsonObject funeralToken(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Process> open = open(customer, FUNERAL);
        Process process = open.isEmpty() ? open(customer, FUNERAL, "Funeral cover", STATUS_DETAILS) : open.get(0);
        String token = java.util.UUID.randomUUID().toString();
        funeralTokens.put(token, process);
        JsonObject result = new JsonObject();
        result.addProperty("Token", server.pageUrl(call, "funeral-apply", "token=" + token));
        return result;
    }

    /** The insurer's page for the funeral application the token names. */
    static String funeralPage(Process process) {
        if (process == null) {
            return null;
        }
        return "<html><head><title>Funeral cover</title></head><body><h1>Funeral cover</h1>"
                + "<p>Hello " + process.customer.name.split(" ")[0] + ". Your application " + process.applicationId
                + " is open: choose the cover for you and your family.</p></body></html>";
    }
    //endregion
}
