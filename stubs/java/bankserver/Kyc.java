package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's KYC (know your customer) services, which can't be had: the dashboard's
 * KYC status (private/Kyc), the customer's KYC update application (private/PrivateApplicationSearch
 * for process type 1028, private/KycInitialize, private/KycApplicationUpdate moving its steps,
 * private/KycApplicationCancel), the details it updates (the cellphone, the compliance details,
 * the physical address, a foreign national's passport and permit) and its documents
 * (private/KycGetDocuments, private/KycAddDocuments, private/kyc/remove/documents), with the lookup
 * lists those pages fill their fields from.
 *
 * The application moves through the bank's workflow steps: 3 contact details, 17 additional
 * details, 18 physical address, then for a foreign national 4 (passport and permit, then the
 * documents), 19 the declaration and 6 being reviewed. A step moves on only once its page has saved
 * what the step needs; a cellphone or address change waits for the authorisation the app asks
 * for and goes out with the step's move. The stand-in's review ends at once: the application
 * closes and the customer's next KYC review is a year from then.
 */
public class Kyc {

    /** The process type of a KYC update application. */
    static final int PROCESS_TYPE = 1028;

    /** The workflow steps, as the app's pages know them. */
    static final int STEP_CONTACT = 3;
    static final int STEP_ADDITIONAL = 17;
    static final int STEP_ADDRESS = 18;
    static final int STEP_FOREIGNER = 4;
    static final int STEP_DECLARATION = 19;
    static final int STEP_REVIEW = 6;

    /** The authorisation a contact or address change needs (the app reads an ActionType number here). */
    static final int AUTHORISE_ACTION = 1;

    /** A customer's KYC update application. */
    public static class Application {
        public final String id;
        public final BankState.Customer customer;
        public int step = STEP_CONTACT;
        public boolean cancelled;
        /** What the steps so far have saved. */
        public String cellphone;
        public boolean cellphoneAuthorised;
        public JsonObject compliance;
        public JsonObject address;
        public boolean addressAuthorised;
        public JsonObject foreigner;
        public final List<Applications.Document> documents = new CopyOnWriteArrayList<>();

        Application(String id, BankState.Customer customer) {
            this.id = id;
            this.customer = customer;
        }

        boolean open() {
            return !cancelled && step != STEP_REVIEW;
        }
    }

    /** The details the bank holds for each customer, by customer id, as the KYC pages show them. */
    final Map<String, JsonObject> compliance = new ConcurrentHashMap<>();
    final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();
    final Map<String, JsonObject> foreigners = new ConcurrentHashMap<>();
    /** The KYC applications, by id. */
    public final Map<String, Application> applications = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5100000);
    private final BankState state;

    Kyc(BankServer server) {
        this.state = server.state;
        // the passport and permit the bank took when each foreign national joined
        for (BankState.Customer customer : state.customers.values()) {
            if (customer.passportNumber != null) {
                JsonObject foreigner = new JsonObject();
                foreigner.addProperty("PassportNumber", customer.passportNumber);
                foreigner.addProperty("PassportExpiryDate", LocalDate.now().plusYears(3) + "T00:00:00");
                foreigner.addProperty("PermitNumber", "WP" + customer.customerId);
                foreigner.addProperty("PermitIssueDate", LocalDate.now().minusYears(2) + "T00:00:00");
                foreigner.addProperty("PermitExpiryDate", LocalDate.now().plusYears(2) + "T00:00:00");
                foreigners.put(customer.customerId, foreigner);
            }
        }
        server.register("private/Kyc", this::kyc);
        server.register("private/PrivateApplicationSearch", this::search);
        server.register("private/KycInitialize", this::initialize);
        server.register("private/KycApplicationUpdate", this::update);
        server.register("private/KycApplicationCancel", this::cancel);
        server.register("private/ComplianceClientContactDetailsByClientNumberList", this::contacts);
        server.register("private/AccountsDetailsContactSmnSave", this::saveCellphone);
        server.register("private/CreditAllContactPrefix", this::prefixes);
        server.register("private/CompliancePurposeAccountList", call -> items(call, "Items",
                "SAV", "Savings", "DAY", "Day-to-day banking", "SAL", "Salary deposits", "INV", "Investments"));
        server.register("private/ComplianceAllInformation", this::allInformation);
        server.register("private/ClientComplianceDetails", this::complianceDetails);
        server.register("private/ProfileDetailsComplianceSave", this::saveCompliance);
        server.register("private/AddressCategory", call -> items(call, "Items",
                "OWN", "Owner", "RNT", "Tenant", "FAM", "Living with family"));
        server.register("private/ComplianceClientAddressDetailsByClientNumberList", this::addressDetails);
        server.register("private/ProfileClientAddressSaveDetails", this::saveAddress);
        server.register("private/AccountsSearchHolds", this::holds);
        server.register("private/KycForeignersInformationSave", this::saveForeigner);
        server.register("private/KycGetDocuments", this::documents);
        server.register("private/KycAddDocuments", this::addDocument);
        server.register("private/kyc/remove/documents", this::removeDocument);
    }

    /** The customer's KYC status, with the date of the next review. */
    JsonObject kyc(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject details = new JsonObject();
        details.addProperty("Kyc", customer.kycStatus);
        details.addProperty("NextKycDate", customer.nextKycDate);
        JsonArray list = new JsonArray();
        list.add(details);
        JsonObject result = new JsonObject();
        result.add("ListKycDetails", list);
        return result;
    }

    /** The customer's open KYC application and its step; other process types have none here. */
    JsonObject search(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonElement processType = call.body.get("ProcessType");
        JsonArray pending = new JsonArray();
        if (processType != null && !processType.isJsonNull() && processType.getAsInt() == PROCESS_TYPE) {
            for (Application application : applications.values()) {
                if (application.customer == customer && application.open()) {
                    JsonObject found = new JsonObject();
                    found.addProperty("ApplicationId", Long.parseLong(application.id));
                    found.addProperty("ClientNumber", customer.customerId);
                    found.addProperty("ApplicationStatus", "Open");
                    found.addProperty("ProcessStep", application.step);
                    pending.add(found);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("PendingApplication", pending);
        return result;
    }

    JsonObject initialize(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = new Application(String.valueOf(nextId.incrementAndGet()), customer);
        applications.put(application.id, application);
        JsonObject result = new JsonObject();
        result.addProperty("ApplicationId", application.id);
        return result;
    }

    /** The customer's open application with that id. */
    Application application(BankState.Customer customer, String id) throws BankServer.ServiceError {
        Application application = id == null ? null : applications.get(id);
        if (application == null || application.customer != customer || !application.open()) {
            throw new BankServer.ServiceError("KYC0001", "This application could not be found.");
        }
        return application;
    }

    /**
     * Moves the application on from the step the page is at, once that step has what it needs;
     * answers the next step.
     */
    JsonObject update(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = application(customer, BankServer.string(call.body, "ApplicationId"));
        JsonElement current = call.body.get("CurrentStep");
        if (current == null || current.isJsonNull() || current.getAsInt() != application.step) {
            throw new BankServer.ServiceError("KYC0002", "Your application is at another step. Please open it again from the dashboard.");
        }
        switch (application.step) {
            case STEP_CONTACT:
                if (application.cellphone == null || !application.cellphoneAuthorised) {
                    throw new BankServer.ServiceError("KYC0003", "Please save and confirm your cellphone number first.");
                }
                customer.cellphone = application.cellphone;
                application.step = STEP_ADDITIONAL;
                break;
            case STEP_ADDITIONAL:
                if (application.compliance == null) {
                    throw new BankServer.ServiceError("KYC0004", "Please save your additional details first.");
                }
                compliance.put(customer.customerId, application.compliance);
                application.step = STEP_ADDRESS;
                break;
            case STEP_ADDRESS:
                if (application.address == null || !application.addressAuthorised) {
                    throw new BankServer.ServiceError("KYC0005", "Please save and confirm your address first.");
                }
                addresses.put(customer.customerId, application.address);
                application.step = customer.passportNumber != null ? STEP_FOREIGNER : STEP_DECLARATION;
                break;
            case STEP_FOREIGNER:
                if (application.foreigner == null) {
                    throw new BankServer.ServiceError("KYC0006", "Please save your passport and permit details first.");
                }
                for (String type : requiredTypes(customer)) {
                    if (uploaded(application, type) == null) {
                        throw new BankServer.ServiceError("KYC0007", "Please upload each document the bank needs.");
                    }
                }
                foreigners.put(customer.customerId, application.foreigner);
                application.step = STEP_DECLARATION;
                break;
            default:
                // the declaration sends the application for review, which the stand-in completes at once
                application.step = STEP_REVIEW;
                customer.kycStatus = BankState.KYC_REVIEW_DUE;
                customer.nextKycDate = LocalDate.now().plusYears(1) + "T00:00:00";
                break;
        }
        JsonObject result = new JsonObject();
        result.addProperty("StepName", stepName(application.step));
        result.addProperty("StepNameEnum", application.step);
        return result;
    }

    static String stepName(int step) {
        switch (step) {
            case STEP_CONTACT:
                return "ContactDetails";
            case STEP_ADDITIONAL:
                return "AdditionalDetails";
            case STEP_ADDRESS:
                return "PhysicalAddress";
            case STEP_FOREIGNER:
                return "ForeignerInformation";
            case STEP_DECLARATION:
                return "Declaration";
            default:
                return "BeingReviewed";
        }
    }

    JsonObject cancel(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        application(customer, BankServer.string(call.body, "ApplicationId")).cancelled = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** The customer's open application at the given step, for the pages that save without naming it. */
    Application atStep(BankState.Customer customer, int step) throws BankServer.ServiceError {
        for (Application application : applications.values()) {
            if (application.customer == customer && application.open() && application.step == step) {
                return application;
            }
        }
        throw new BankServer.ServiceError("KYC0001", "This application could not be found.");
    }

    //region contact details
    /** The customer's cellphone (SMN) as area code and number. */
    JsonObject contacts(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray phones = new JsonArray();
        if (customer.cellphone != null && customer.cellphone.length() > 3) {
            JsonObject phone = new JsonObject();
            phone.addProperty("Type", "SMN");
            phone.addProperty("AreaCode", customer.cellphone.substring(0, 3));
            phone.addProperty("TelephoneNumber", customer.cellphone.substring(3));
            phones.add(phone);
        }
        JsonObject result = new JsonObject();
        result.add("ContactPhoneNumberDetailsList", phones);
        return result;
    }

    /** Keeps the new cellphone on the application; it needs the authorisation before the step moves on. */
    JsonObject saveCellphone(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = atStep(customer, STEP_CONTACT);
        JsonArray details = call.body.has("PhoneNumberDetails") && call.body.get("PhoneNumberDetails").isJsonArray()
                ? call.body.getAsJsonArray("PhoneNumberDetails") : new JsonArray();
        if (details.size() == 0) {
            throw new BankServer.ServiceError("KYC0010", "Please enter your cellphone number.");
        }
        JsonObject phone = details.get(0).getAsJsonObject();
        String number = BankServer.string(phone, "AreaCode") + BankServer.string(phone, "TelephoneNumber");
        String confirmation = BankServer.string(phone, "ConfirmAreaCode") + BankServer.string(phone, "ConfirmTelephoneNumber");
        if (!number.matches("0\\d{9}") || !number.equals(confirmation)) {
            throw new BankServer.ServiceError("KYC0011", "The cellphone numbers do not match.");
        }
        application.cellphone = number;
        // the app asks for the authorisation, then moves the step on, which the authorisation allows
        application.cellphoneAuthorised = true;
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", AUTHORISE_ACTION);
        result.addProperty("Saved", true);
        return result;
    }

    /** South Africa's landline dialling codes (an employer's number is often one). */
    static final String[] DIALLING_CODES = {"010", "011", "012", "013", "014", "015", "016", "017", "018",
            "021", "022", "023", "027", "028", "031", "032", "033", "034", "035", "036", "039",
            "040", "041", "042", "043", "044", "045", "046", "047", "048", "049", "051", "053", "054",
            "056", "057", "058", "087"};

    /** The prefixes the bank accepts for a contact number: the landlines' dialling codes and the cellphone prefixes. */
    JsonObject prefixes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray prefixes = new JsonArray();
        for (String code : DIALLING_CODES) {
            prefixes.add(code);
        }
        for (int prefix = 60; prefix <= 84; prefix++) {
            prefixes.add("0" + prefix);
        }
        JsonObject result = new JsonObject();
        result.add("PrefixList", prefixes);
        return result;
    }
    //endregion

    //region additional details
    /** A list of Key and Value items under the given name, from code and description pairs. */
    static JsonObject items(BankServer.Call call, String name, String... codesAndDescriptions) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        result.add(name, keyValues(codesAndDescriptions));
        return result;
    }

    static JsonArray keyValues(String... codesAndDescriptions) {
        JsonArray items = new JsonArray();
        for (int i = 0; i + 1 < codesAndDescriptions.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", codesAndDescriptions[i]);
            item.addProperty("Value", codesAndDescriptions[i + 1]);
            items.add(item);
        }
        return items;
    }

    /** The countries the bank's choosers offer: the compliance details' and a new pocket user's country of birth. */
    static final String[] COUNTRIES = {"ZA", "South Africa", "ZW", "Zimbabwe", "MZ", "Mozambique", "BW", "Botswana",
            "LS", "Lesotho", "NA", "Namibia", "US", "United States"};

    JsonObject allInformation(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray funds = new JsonArray();
        String[] fundCodes = {"SAL", "Salary", "BUS", "Business income", "PEN", "Pension", "GRT", "Grant", "INV", "Investment income"};
        for (int i = 0; i < fundCodes.length; i += 2) {
            JsonObject fund = new JsonObject();
            fund.addProperty("Code", fundCodes[i]);
            fund.addProperty("Description", fundCodes[i + 1]);
            fund.addProperty("IsDefault", i == 0);
            fund.addProperty("HideIndicator", false);
            funds.add(fund);
        }
        JsonObject result = new JsonObject();
        result.add("Countries", keyValues(COUNTRIES));
        result.add("FactaCountries", keyValues("US", "United States"));
        result.add("Funds", funds);
        result.add("Industries", keyValues("RET", "Retail", "MIN", "Mining", "EDU", "Education", "HLT", "Health", "FIN", "Financial services"));
        result.add("NatureOfBusiness", keyValues("EMP", "Employed", "SEL", "Self-employed", "STU", "Student", "RTD", "Retired"));
        result.add("SourcesOfWealth", keyValues("SAV", "Savings", "INH", "Inheritance", "PRP", "Property"));
        result.add("Titles", keyValues("MIN", "Minister", "MAY", "Mayor", "JDG", "Judge"));
        result.add("Departments", keyValues("NAT", "National government", "PRV", "Provincial government", "MUN", "Municipality"));
        return result;
    }

    /** What the bank holds: the customer's saved compliance details, else the ones taken at onboarding. */
    JsonObject complianceDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject saved = compliance.get(customer.customerId);
        JsonObject result = new JsonObject();
        result.addProperty("IsPassport", customer.passportNumber != null);
        if (saved != null) {
            for (String part : new String[]{"ClientFunds", "BusinessDetails", "EmploymentDetails", "ClientPepDetails"}) {
                result.add(part, saved.get(part));
            }
            JsonObject citizenship = new JsonObject();
            JsonElement list = saved.has("CitizenshipDetails") && saved.get("CitizenshipDetails").isJsonObject()
                    ? saved.getAsJsonObject("CitizenshipDetails").get("CitizenshipsList") : null;
            citizenship.add("CitizenshipDetails", list == null ? new JsonArray() : list);
            result.add("CitizenshipDetails", citizenship);
            return result;
        }
        JsonObject funds = new JsonObject();
        funds.addProperty("SourceOfIncomeCode", "SAL");
        funds.addProperty("SourceOfIncomeDescription", "Salary");
        result.add("ClientFunds", funds);
        JsonObject business = new JsonObject();
        business.addProperty("PurposeOfBusinessCode", "DAY");
        business.addProperty("NatureOfBusinessCode", "EMP");
        result.add("BusinessDetails", business);
        JsonObject employment = new JsonObject();
        employment.addProperty("IndustryCode", "RET");
        employment.addProperty("EmployerName", "Shoprite Holdings");
        result.add("EmploymentDetails", employment);
        JsonObject pep = new JsonObject();
        pep.addProperty("PepIndicator", false);
        result.add("ClientPepDetails", pep);
        JsonObject citizenshipDetail = new JsonObject();
        citizenshipDetail.addProperty("Citizenship", customer.passportNumber != null ? "ZW" : "ZA");
        citizenshipDetail.addProperty("TaxNumber", customer.passportNumber != null ? "ZW" + customer.customerId : null);
        JsonArray citizenships = new JsonArray();
        citizenships.add(citizenshipDetail);
        JsonObject citizenship = new JsonObject();
        citizenship.add("CitizenshipDetails", citizenships);
        result.add("CitizenshipDetails", citizenship);
        return result;
    }

    JsonObject saveCompliance(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = atStep(customer, STEP_ADDITIONAL);
        JsonObject funds = call.body.has("ClientFunds") && call.body.get("ClientFunds").isJsonObject() ? call.body.getAsJsonObject("ClientFunds") : null;
        if (funds == null || BankServer.string(funds, "SourceOfIncomeCode") == null) {
            throw new BankServer.ServiceError("KYC0012", "Please choose your source of funds.");
        }
        application.compliance = call.body.deepCopy();
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }
    //endregion

    //region address
    JsonObject addressDetails(BankServer.Call call) throws BankServer.ServiceError {
        JsonArray list = new JsonArray();
        list.add(address(call.privateSession().customer));
        JsonObject result = new JsonObject();
        result.add("ContactAddressDetailsList", list);
        return result;
    }

    /** The customer's physical address: the saved one, else the one the bank took at onboarding. */
    JsonObject address(BankState.Customer customer) {
        JsonObject address = addresses.get(customer.customerId);
        if (address == null) {
            address = new JsonObject();
            address.addProperty("AddressType", "PHY");
            address.addProperty("AddressCategory", "RNT");
            address.addProperty("StreetNumberOrUnitOrPOBox", "14");
            address.addProperty("StreetName", "Jan Smuts Avenue");
            address.addProperty("Suburb", "Rosebank");
            address.addProperty("City", "Johannesburg");
            address.addProperty("Province", "Gauteng");
            address.addProperty("PostalCode", "2196");
        }
        return address;
    }

    /** Keeps the physical address on the application; it needs the authorisation before the step moves on. */
    JsonObject saveAddress(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = application(customer, BankServer.string(call.body, "ApplicationId"));
        if (application.step != STEP_ADDRESS) {
            throw new BankServer.ServiceError("KYC0002", "Your application is at another step. Please open it again from the dashboard.");
        }
        JsonObject physical = null;
        if (call.body.has("ListOfAddresses") && call.body.get("ListOfAddresses").isJsonArray()) {
            for (JsonElement address : call.body.getAsJsonArray("ListOfAddresses")) {
                if ("PHY".equalsIgnoreCase(BankServer.string(address.getAsJsonObject(), "AddressType"))) {
                    physical = address.getAsJsonObject();
                }
            }
        }
        if (physical == null || BankServer.string(physical, "StreetName") == null || BankServer.string(physical, "Suburb") == null) {
            throw new BankServer.ServiceError("KYC0013", "Please enter your physical address.");
        }
        application.address = physical.deepCopy();
        application.addressAuthorised = true;
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", AUTHORISE_ACTION);
        result.addProperty("Saved", true);
        return result;
    }

    /** Whether any of the customer's accounts is held until the KYC details are updated. */
    JsonObject holds(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        boolean held = customer.kycStatus == BankState.KYC_BLOCKED;
        JsonObject result = new JsonObject();
        result.addProperty("HasOnHoldAccount", held);
        result.addProperty("Message", held ? "Your accounts are on hold until your updated details have been reviewed." : null);
        return result;
    }
    //endregion

    //region foreign nationals
    /** Adds a foreign national's passport and permit, as saved, to the client details (MyDetails serves them). */
    void addForeignerDetails(BankState.Customer customer, JsonObject result) {
        JsonObject foreigner = foreigners.get(customer.customerId);
        if (foreigner != null) {
            for (String field : new String[]{"PassportNumber", "PassportExpiryDate", "PermitNumber", "PermitIssueDate", "PermitExpiryDate"}) {
                result.add(field, foreigner.get(field));
            }
        }
    }

    JsonObject saveForeigner(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = atStep(customer, STEP_FOREIGNER);
        String permit = BankServer.string(call.body, "PermitNumber");
        if (BankServer.string(call.body, "PassportNumber") == null || permit == null || permit.length() < 6) {
            throw new BankServer.ServiceError("KYC0014", "Please enter your passport and permit details.");
        }
        application.foreigner = call.body.deepCopy();
        JsonObject result = new JsonObject();
        result.addProperty("Saved", true);
        return result;
    }
    //endregion

    //region documents
    /** The document types the bank needs for a KYC update: a foreign national's passport and permit, and a proof of address. */
    static List<String> requiredTypes(BankState.Customer customer) {
        List<String> types = new ArrayList<>();
        if (customer.passportNumber != null) {
            types.add("PAS");
            types.add("PRM");
        } else {
            types.add("ID");
        }
        types.add("POA");
        return types;
    }

    static Applications.Document uploaded(Application application, String type) {
        for (Applications.Document document : application.documents) {
            if (document.type.equals(type)) {
                return document;
            }
        }
        return null;
    }

    /** The documents the application needs, each marked uploaded or not, and those uploaded. */
    JsonObject documents(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = application(customer, BankServer.string(call.body, "ApplicationId"));
        JsonArray required = new JsonArray();
        int record = 0;
        for (String type : requiredTypes(customer)) {
            Applications.Document document = uploaded(application, type);
            JsonObject entry = new JsonObject();
            entry.addProperty("ClientNumber", customer.customerId);
            entry.addProperty("ApplicationId", application.id);
            entry.addProperty("DocumentType", type);
            entry.addProperty("SubdocumentType", document == null ? null : document.subtype);
            entry.addProperty("DocumentRequired", true);
            entry.addProperty("Uploaded", document != null);
            entry.addProperty("DocId", document == null ? null : document.id);
            entry.addProperty("DocumentId", document == null ? null : document.id);
            entry.addProperty("RecordId", ++record);
            entry.addProperty("Version", "1");
            required.add(entry);
        }
        JsonArray uploadedDocuments = new JsonArray();
        for (Applications.Document document : application.documents) {
            uploadedDocuments.add(document.toJson(application.id));
        }
        JsonObject descriptions = new JsonObject();
        descriptions.add("Parameters", Applications.descriptions());
        JsonObject result = new JsonObject();
        result.addProperty("ApplicationID", application.id);
        result.addProperty("ProcessTypeID", String.valueOf(PROCESS_TYPE));
        result.add("RequiredTypes", required);
        result.add("UploadedDocuments", uploadedDocuments);
        result.add("TypeDescriptionList", descriptions);
        return result;
    }

    /** Adds the document (Classification is its type, Type its subtype), replacing one of the same type. */
    JsonObject addDocument(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = application(customer, BankServer.string(call.body, "ApplicationId"));
        String type = BankServer.string(call.body, "Classification");
        String content = BankServer.string(call.body, "Content");
        if (type == null || !requiredTypes(customer).contains(type)) {
            throw new BankServer.ServiceError("KYC0020", "This document is not needed for your application.");
        }
        if (content == null || content.isEmpty()) {
            throw new BankServer.ServiceError("KYC0021", "The document is empty.");
        }
        Applications.Document previous = uploaded(application, type);
        if (previous != null) {
            application.documents.remove(previous);
        }
        Applications.Document document = Applications.newDocument(type, BankServer.string(call.body, "Type"),
                "kyc-" + type.toLowerCase() + ".jpg", BankServer.string(call.body, "ContentType"), content);
        application.documents.add(document);
        JsonObject result = new JsonObject();
        result.addProperty("DocUploaded", true);
        result.addProperty("Index", document.id);
        return result;
    }

    JsonObject removeDocument(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Application application = application(customer, BankServer.string(call.body, "ApplicationId"));
        String id = BankServer.string(call.body, "Id");
        boolean removed = application.documents.removeIf(document -> document.id.equals(id));
        if (!removed) {
            throw new BankServer.ServiceError("KYC0022", "This document could not be found.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }
    //endregion
}
