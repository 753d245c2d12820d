package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's onboarding services: a customer's first login (activation,
 * private/FirstLoginSearch), a new registration's start (the ID types, mobile prefixes, consent and
 * its messages, private/RegisterCheck, private/RegisterInitialize, the selfie's consent and token,
 * the liveness messages, private/RegisterCancel) and the registration pages' services, each
 * application kept with its process state, which private/RegisterApplicationMove advances once the
 * page's data is in: the personal details (private/RegisterGetDetails, private/RegisterSaveDetails and the lists the
 * page offers), the login details (private/GetApplicationContracts,
 * private/SaveApplicationIndicators, private/RegisterCreateCoreV2, private/RegisterCreateOmniV2)
 * and the consultant code (private/RegisterSaveConsultantCode). The services run before any
 * profile is selected (the first login has a session, a registration none). The bank's own
 * server can't be had; the applications are kept here.
 */
public class Registration {

    /** The process states the app's registration pages stand for. */
    public static final int STATE_SELFIE = 11;
    public static final int STATE_PERSONAL_DETAILS = 3;
    public static final int STATE_LOGIN_DETAILS = 12;
    public static final int STATE_CONSULTANT_CODE = 16;
    public static final int STATE_LOGIN = 19;

    /** One onboarding application: whose it is, where it stands and what its pages have given. */
    public static class Application {
        public final String applicationId;
        public final String idNumber;
        public final int idType;
        public final String clientNumber;
        /** The customer the application activates or creates; null until a new customer is made. */
        public BankState.Customer customer;
        public int processState;
        public boolean detailsSaved;
        public boolean termsAccepted;
        public String consentId;
        /** The login details the customer chose, once the bank has taken them. */
        public String username;
        public boolean credentialsCreated;
        public String consultantCode;
        public String firstName;
        public String surname;
        public String mobileNumber;
        public String email;
        public String selfieConsentId;
        /** The liveness SDK's token for the selfie, and whether the identity server has it passed. */
        public String selfieToken;
        public boolean selfieVerified;

        Application(String applicationId, String idNumber, int idType, String clientNumber, int processState) {
            this.applicationId = applicationId;
            this.idNumber = idNumber;
            this.idType = idType;
            this.clientNumber = clientNumber;
            this.processState = processState;
        }
    }

    private final BankServer server;
    /** The applications by their id. */
    public final Map<String, Application> applications = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(880000);

    Registration(BankServer server) {
        this.server = server;
        server.register("private/FirstLoginSearch", this::firstLoginSearch);
        server.register("private/RegisterApplicationMove", this::applicationMove);
        server.register("private/RegisterGetDetails", this::getDetails);
        server.register("private/RegisterSaveDetails", this::saveDetails);
        server.register("private/CustomerTitlesList", call -> items("MR", "Mr", "MRS", "Mrs", "MS", "Ms", "DR", "Dr"));
        server.register("private/FuneralInsuranceGetGenders", call -> items(GENDERS));
        server.register("private/GetNationalities", call -> items("ZA", "South Africa", "BW", "Botswana", "NA", "Namibia", "ZW", "Zimbabwe"));
        server.register("private/GetAddressType", call -> items("PHY", "Physical address", "POS", "Postal address"));
        server.register("private/ApplyBankSuburbList", this::suburbs);
        server.register("private/GetApplicationContracts", this::contracts);
        server.register("private/SaveApplicationIndicators", this::saveIndicators);
        server.register("private/RegisterCreateCoreV2", this::createCore);
        server.register("private/RegisterCreateOmniV2", this::createOmni);
        server.register("private/RegisterSaveConsultantCode", this::saveConsultantCode);
        server.register("private/CustomerIdTypesList", call -> items("01", "South African ID", "03", "Passport"));
        server.register("private/MobilePrefixList", call -> mobilePrefixes());
        server.register("private/OnboardingPopiaMessage", call -> message("MessageDetails",
                "We keep and use your personal information to register you, as the Protection of Personal Information Act allows."));
        // the notice's heading, which the registration shows above it (without one, its "something went wrong")
        server.register("private/AntiPhishingMessage", call -> {
            JsonObject notice = message("MessageDetails", "We will never ask for your PIN or password by phone, SMS or email.");
            notice.addProperty("MessageHeading", "Keep your PIN and password safe");
            return notice;
        });
        server.register("private/RegisterSavePopia", this::savePopia);
        server.register("private/RegisterCheck", this::registerCheck);
        server.register("private/RegisterInitialize", this::registerInitialize);
        server.register("private/RegisterFacialAuthentication", this::facialAuthentication);
        server.register("private/RegisterInitializeSelfie", this::initializeSelfie);
        server.register("private/RegisterSelfiePoll", this::selfiePoll);
        server.register("private/IdentifiiGetMessage", this::identifiiMessage);
        server.register("private/RegisterCancel", this::cancel);
    }

    static JsonObject message(String field, String text) {
        JsonObject result = new JsonObject();
        result.addProperty(field, text);
        return result;
    }

    /** The mobile networks' prefixes a registration's mobile number may start with. */
    static JsonObject mobilePrefixes() {
        JsonArray codes = new JsonArray();
        for (String code : new String[]{"06", "07", "08"}) {
            codes.add(code);
        }
        JsonObject result = new JsonObject();
        result.add("AllowdAreaCode", codes);
        return result;
    }

    /**
     * The applicant's consent to the use of their personal information: with it the registration
     * goes on; without it the bank says it can't register them.
     */
    JsonObject savePopia(BankServer.Call call) {
        JsonElement agree = call.body.get("ConsentAgree");
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", java.util.UUID.randomUUID().toString());
        result.addProperty("Message", agree != null && !agree.isJsonNull() && agree.getAsBoolean() ? ""
                : "Without your consent we can't register you.");
        return result;
    }

    /**
     * Whether the applicant may register: someone who already has a login is told to log in;
     * anyone else gets an application, to be confirmed in the next step: the one still open for
     * the ID, or a new one.
     */
    JsonObject registerCheck(BankServer.Call call) throws BankServer.ServiceError {
        JsonElement idType = call.body.get("IdType");
        String idNumber = BankServer.string(call.body, idType != null && !idType.isJsonNull() && idType.getAsInt() == 3 ? "PassportNumber" : "IdNumber");
        if (idNumber == null || idNumber.trim().isEmpty()) {
            throw new BankServer.ServiceError("RG00013", "Please give your ID or passport number.");
        }
        JsonObject result = new JsonObject();
        for (BankState.Customer customer : server.state.customers.values()) {
            if (idNumber.equals(customer.idNumber)) {
                result.addProperty("Status", 2);
                result.addProperty("Message", "You are registered already. Please log in with your username, PIN and password.");
                return result;
            }
        }
        Application application = null;
        for (Application candidate : applications.values()) {
            if (candidate.idNumber.equals(idNumber) && candidate.customer == null) {
                application = candidate;
            }
        }
        if (application == null) {
            application = new Application(String.valueOf(nextId.incrementAndGet()), idNumber,
                    idType == null || idType.isJsonNull() ? 1 : idType.getAsInt(), String.valueOf(nextId.incrementAndGet()), 0);
        }
        application.mobileNumber = BankServer.string(call.body, "PhoneNumber");
        application.consentId = java.util.UUID.randomUUID().toString();
        applications.put(application.applicationId, application);
        JsonObject method = new JsonObject();
        // "2": the app goes straight on to initialise the application
        method.addProperty("AuthMethod", 2);
        method.addProperty("ConsentId", application.consentId);
        result.addProperty("Status", 3);
        result.addProperty("ProcessState", application.processState);
        result.addProperty("ApplicationId", application.applicationId);
        result.addProperty("ClientNumber", application.clientNumber);
        result.addProperty("Message", "");
        result.add("AuthenticationMethod", method);
        return result;
    }

    /**
     * Opens the checked application with the applicant's contact details; the next step is the
     * selfie that proves who they are.
     */
    JsonObject registerInitialize(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject request = call.body.has("RegistrationRequest") && call.body.get("RegistrationRequest").isJsonObject()
                ? call.body.getAsJsonObject("RegistrationRequest") : new JsonObject();
        JsonObject registration = request.has("Registration") && request.get("Registration").isJsonObject()
                ? request.getAsJsonObject("Registration") : new JsonObject();
        Application application = null;
        for (Application candidate : applications.values()) {
            if (candidate.idNumber.equals(BankServer.string(registration, "IdentificationNumber")) && candidate.customer == null) {
                application = candidate;
            }
        }
        if (application == null) {
            throw new BankServer.ServiceError("RG00001", "We could not find your application.");
        }
        application.mobileNumber = BankServer.string(registration, "MobileNumber");
        application.email = BankServer.string(registration, "EmailAddress");
        application.processState = STATE_SELFIE;
        JsonObject poll = new JsonObject();
        poll.addProperty("Result", 0);
        poll.addProperty("ConsentId", application.consentId);
        JsonObject onboarding = new JsonObject();
        onboarding.addProperty("ProcessState", application.processState);
        onboarding.addProperty("ApplicationID", application.applicationId);
        JsonObject result = new JsonObject();
        result.add("PollResult", poll);
        result.add("OnboardingApplication", onboarding);
        return result;
    }

    /** The consent for the applicant's selfie check. */
    JsonObject facialAuthentication(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        require(application.processState == STATE_SELFIE, "Your application is not at the selfie.");
        application.selfieConsentId = java.util.UUID.randomUUID().toString();
        return message("ConsentId", application.selfieConsentId);
    }

    /** A session token for the liveness SDK, in its API environment, for the selfie's consent. */
    JsonObject initializeSelfie(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        if (application.selfieConsentId == null || !application.selfieConsentId.equals(BankServer.string(call.body, "ConsentId"))) {
            throw new BankServer.ServiceError("RG00014", "Your selfie could not be started. Please try again.");
        }
        application.selfieToken = java.util.UUID.randomUUID().toString();
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", application.selfieConsentId);
        result.addProperty("Token", application.selfieToken);
        result.addProperty("SDKUrl", "api");
        return result;
    }

    /**
     * Whether the selfie of the consent passed (0), which the bank learns from the identity
     * service's record of its token, or is still being checked (1).
     */
    JsonObject selfiePoll(BankServer.Call call) throws BankServer.ServiceError {
        String consentId = BankServer.string(call.body, "ConsentId");
        Application application = null;
        for (Application candidate : applications.values()) {
            if (candidate.selfieConsentId != null && candidate.selfieConsentId.equals(consentId)) {
                application = candidate;
            }
        }
        if (application == null) {
            throw new BankServer.ServiceError("RG00015", "We could not find your selfie.");
        }
        application.selfieVerified |= server.selfieVerified(application.selfieToken);
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", consentId);
        result.addProperty("Result", application.selfieVerified ? 0 : 1);
        return result;
    }

    /** What the app shows for a liveness SDK message, and whether the applicant may try again. */
    JsonObject identifiiMessage(BankServer.Call call) {
        String message = String.valueOf(BankServer.string(call.body, "Message"));
        JsonObject result = new JsonObject();
        if (message.equalsIgnoreCase("Cancel")) {
            result.addProperty("FrontEndDisplay", "You stopped the selfie. You can take it again.");
            result.add("Action", actions(1));
            result.addProperty("Code", "1");
        } else {
            // an application names its type; the forgotten PIN's selfie names none
            boolean application = BankServer.string(call.body, "ApplicationType") != null;
            result.addProperty("FrontEndDisplay", "Your selfie did not go through: " + message
                    + (application ? " Please visit a branch to finish your application." : " Please visit a branch for a new PIN."));
            result.add("Action", actions(2));
            result.addProperty("Code", "2");
        }
        return result;
    }

    /** The actions the message offers: 1 try again, 2 cancel. */
    private static JsonArray actions(int action) {
        JsonArray actions = new JsonArray();
        actions.add(action);
        return actions;
    }

    /** Cancels the applicant's application. */
    JsonObject cancel(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        applications.remove(application.applicationId);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "");
        return result;
    }

    /**
     * The first login of a customer the bank registered: the application that activates them,
     * opened at the personal details the bank holds. It needs the login's session, before any
     * profile is selected.
     */
    JsonObject firstLoginSearch(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = BankServer.loggedIn(call).customer;
        if (!customer.needsActivation) {
            throw new BankServer.ServiceError("FL00001", "Your profile is already active.");
        }
        Application application = null;
        for (Application candidate : applications.values()) {
            if (candidate.customer == customer) {
                application = candidate;
            }
        }
        if (application == null) {
            application = new Application(String.valueOf(nextId.incrementAndGet()), customer.idNumber, 1, customer.customerId, STATE_PERSONAL_DETAILS);
            application.customer = customer;
            application.firstName = customer.name.split(" ")[0];
            application.surname = customer.name.substring(customer.name.indexOf(' ') + 1);
            applications.put(application.applicationId, application);
        }
        JsonObject result = new JsonObject();
        result.addProperty("ApplicationID", application.applicationId);
        result.addProperty("ClientNumber", application.clientNumber);
        result.addProperty("IdType", application.idType);
        result.addProperty("IdentificationNumber", application.idNumber);
        result.addProperty("ProcessState", application.processState);
        result.addProperty("Message", "Welcome " + application.firstName + ". Please confirm your details to activate your profile.");
        return result;
    }

    /** The application the request names, by its id; it must be for the identification number sent, if one is. */
    Application application(JsonObject body, String idField) throws BankServer.ServiceError {
        String id = BankServer.string(body, "ApplicationID");
        if (id == null) {
            id = BankServer.string(body, "ApplicationId");
        }
        Application application = id == null ? null : applications.get(id);
        String idNumber = idField == null ? null : BankServer.string(body, idField);
        if (application == null || (idNumber != null && !idNumber.equals(application.idNumber))) {
            throw new BankServer.ServiceError("RG00001", "We could not find your application.");
        }
        return application;
    }

    /** Moves the application on from the step it is at, once that step's page has given what it needs. */
    JsonObject applicationMove(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        JsonElement step = call.body.get("CurrentStep");
        if (step == null || step.isJsonNull() || step.getAsInt() != application.processState) {
            throw new BankServer.ServiceError("RG00002", "Your application is not at this step.");
        }
        switch (application.processState) {
            case STATE_SELFIE:
                require(application.selfieVerified, "Your selfie has not been verified yet.");
                application.processState = STATE_PERSONAL_DETAILS;
                break;
            case STATE_PERSONAL_DETAILS:
                require(application.detailsSaved, "Please save your details first.");
                application.processState = STATE_LOGIN_DETAILS;
                break;
            case STATE_LOGIN_DETAILS:
                require(application.credentialsCreated, "Please choose your login details first.");
                application.processState = STATE_CONSULTANT_CODE;
                break;
            case STATE_CONSULTANT_CODE:
                application.processState = STATE_LOGIN;
                // the profile is active: the closing login and every later one need no activation
                application.customer.needsActivation = false;
                break;
            default:
                throw new BankServer.ServiceError("RG00003", "Your application can't move on from here.");
        }
        boolean hasMyWorldAccount = false;
        for (BankState.Account account : application.customer == null ? java.util.List.<BankState.Account>of() : application.customer.accounts) {
            hasMyWorldAccount |= account.type == BankState.TYPE_TRANSACTIONAL;
        }
        JsonObject result = new JsonObject();
        result.addProperty("ProcessState", application.processState);
        result.addProperty("ClientNumber", application.clientNumber);
        result.addProperty("HasMyWorldAccount", hasMyWorldAccount);
        result.addProperty("ClientName", application.firstName);
        result.addProperty("Message", "");
        return result;
    }

    private static void require(boolean given, String message) throws BankServer.ServiceError {
        if (!given) {
            throw new BankServer.ServiceError("RG00004", message);
        }
    }

    /**
     * The details the bank holds for the applicant, checked with the Home Affairs register (HANIS):
     * a customer's (a first login) with the address the bank keeps (Kyc); for an ID it doesn't know,
     * the ID (a passport's under the name the app reads for it) and the names once given: the
     * applicant fills in the rest.
     */
    JsonObject getDetails(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        JsonObject personal = new JsonObject();
        personal.addProperty(application.idType == 3 ? "PassporteNumber" : "IdNumber", application.idNumber);
        personal.addProperty("IdType", String.valueOf(application.idType));
        personal.addProperty("FirstName", application.firstName);
        personal.addProperty("Surname", application.surname);
        personal.addProperty("KnownName", application.firstName);
        personal.addProperty("Initials", application.firstName == null ? null : application.firstName.substring(0, 1));
        JsonArray addresses = new JsonArray();
        if (application.customer != null) {
            String gender = genderOf(application.idNumber);
            personal.addProperty("Title", gender.equals("M") ? "MR" : "MS");
            personal.addProperty("Gender", gender);
            personal.addProperty("Nationality", "ZA");
            personal.addProperty("BirthDate", birthDateOf(application.idNumber));
            JsonObject address = server.kyc.address(application.customer).deepCopy();
            address.addProperty("AddressCategory", "PHY");
            addresses.add(address);
        }
        JsonObject result = new JsonObject();
        result.add("PersonalDetails", personal);
        result.addProperty("HanisIndicator", application.firstName != null);
        result.add("AddressDetails", addresses);
        return result;
    }

    /** An SA ID number's seventh digit gives the gender: 0-4 female, 5-9 male. */
    static String genderOf(String idNumber) {
        return idNumber != null && idNumber.length() == 13 && idNumber.charAt(6) >= '5' ? "M" : "F";
    }

    /** An SA ID number starts with the birth date, YYMMDD. */
    static String birthDateOf(String idNumber) {
        if (idNumber == null || idNumber.length() < 6) {
            return null;
        }
        int year = Integer.parseInt(idNumber.substring(0, 2));
        return (year > 30 ? "19" : "20") + idNumber.substring(0, 2) + "-" + idNumber.substring(2, 4) + "-" + idNumber.substring(4, 6) + "T00:00:00";
    }

    /** Takes the applicant's personal details and address: a name, surname and address are needed. */
    JsonObject saveDetails(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, null);
        JsonObject personal = call.body.has("PersonalDetails") && call.body.get("PersonalDetails").isJsonObject()
                ? call.body.getAsJsonObject("PersonalDetails") : new JsonObject();
        String firstName = BankServer.string(personal, "FirstName");
        String surname = BankServer.string(personal, "Surname");
        if (firstName == null || firstName.isEmpty() || surname == null || surname.isEmpty()) {
            throw new BankServer.ServiceError("RG00005", "Please give your name and surname.");
        }
        if (!call.body.has("AddressDetails") || call.body.get("AddressDetails").isJsonNull()) {
            throw new BankServer.ServiceError("RG00006", "Please give your address.");
        }
        application.firstName = firstName;
        application.surname = surname;
        application.detailsSaved = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "");
        return result;
    }

    /**
     * The suburbs whose name holds the text typed, with their postal code, region and town: the
     * one suburb search of the stand-in, which the registration, KYC, bank application and pocket
     * users' address pages all use (before a profile is selected too).
     */
    JsonObject suburbs(BankServer.Call call) {
        String typed = String.valueOf(BankServer.string(call.body, "Suburb")).trim().toLowerCase();
        String[][] known = {{"Rosebank", "2196", "Gauteng", "Johannesburg"}, {"Rondebosch", "7700", "Western Cape", "Cape Town"},
                {"Sandton", "2196", "Gauteng", "Johannesburg"}, {"Soweto", "1804", "Gauteng", "Johannesburg"},
                {"Sunnyside", "0002", "Gauteng", "Pretoria"}, {"Hatfield", "0083", "Gauteng", "Pretoria"},
                {"Gardens", "8001", "Western Cape", "Cape Town"}, {"Umhlanga", "4319", "KwaZulu-Natal", "Durban"}};
        JsonArray list = new JsonArray();
        for (String[] suburb : known) {
            if (suburb[0].toLowerCase().contains(typed)) {
                JsonObject item = new JsonObject();
                item.addProperty("Name", suburb[0]);
                item.addProperty("PostalCode", suburb[1]);
                item.addProperty("Region", suburb[2]);
                item.addProperty("Town", suburb[3]);
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("Suburbs", list);
        return result;
    }

    /** The application's terms and conditions, as a one-page PDF naming the application. */
    JsonObject contracts(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, null);
        JsonObject contract = new JsonObject();
        contract.addProperty("ApplicationID", application.applicationId);
        contract.addProperty("DocumentType", "0");
        contract.addProperty("DocumentTypeDescription", "Terms and conditions");
        contract.addProperty("ContentData", Base64.getEncoder().encodeToString(
                pdf("Terms and conditions of application " + application.applicationId).getBytes(StandardCharsets.ISO_8859_1)));
        JsonArray contracts = new JsonArray();
        contracts.add(contract);
        JsonObject result = new JsonObject();
        result.add("DocumentContracts", contracts);
        return result;
    }

    /** A one-page PDF with one line of text. */
    static String pdf(String text) {
        String stream = "BT /F1 12 Tf 72 720 Td (" + text.replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }

    /** The applicant accepts the terms and conditions (indicator 1). */
    JsonObject saveIndicators(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, null);
        JsonElement indicators = call.body.get("Indicators");
        if (indicators == null || !indicators.isJsonArray() || indicators.getAsJsonArray().size() == 0) {
            throw new BankServer.ServiceError("RG00007", "Please accept the terms and conditions.");
        }
        application.termsAccepted = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "");
        return result;
    }

    /**
     * The first half of the login details: the bank checks the username and the secrets (sent
     * encrypted with the new username) and answers the consent the second half goes on with.
     */
    JsonObject createCore(BankServer.Call call) throws BankServer.ServiceError {
        String id = BankServer.string(call.body, "ProcessApplicationId");
        Application application = id == null ? null : applications.get(id);
        if (application == null) {
            application = application(call.body, null);
        }
        require(application.termsAccepted, "Please accept the terms and conditions first.");
        String[] details = logOnDetails(call.body);
        BankState.Customer holder = server.state.findCustomer(details[0]);
        if (holder != null && holder != application.customer) {
            throw new BankServer.ServiceError("RG00008", "This username is taken. Please choose another.");
        }
        application.consentId = java.util.UUID.randomUUID().toString();
        JsonObject result = new JsonObject();
        result.addProperty("ClientNumber", application.clientNumber);
        result.addProperty("ClientName", application.firstName);
        result.addProperty("ConsentId", application.consentId);
        // "2": the app goes straight on to the second half
        result.addProperty("ActionType", "2");
        return result;
    }

    /** The username, PIN and password of the request's LogOnDetails, the secrets decrypted. */
    private static String[] logOnDetails(JsonObject body) throws BankServer.ServiceError {
        JsonObject logOn = body.has("LogOnDetails") && body.get("LogOnDetails").isJsonObject() ? body.getAsJsonObject("LogOnDetails") : null;
        String username = logOn == null ? null : BankServer.string(logOn, "UserName");
        if (username == null || username.trim().isEmpty()) {
            throw new BankServer.ServiceError("RG00009", "Please choose a username.");
        }
        String pin = BankServer.decryptPassword(String.valueOf(BankServer.string(logOn, "Pin")), username);
        String password = BankServer.decryptPassword(String.valueOf(BankServer.string(logOn, "Password")), username);
        if (!pin.matches("\\d{5}") || password.length() < 8) {
            throw new BankServer.ServiceError("RG00010", "Please choose a five-digit PIN and a password of at least eight characters.");
        }
        return new String[]{username.trim(), pin, password};
    }

    /**
     * The second half: with the consent of the first, the customer's login details become theirs
     * (the customer activated, or a new one made with a MyWorld account), and the consent is done.
     */
    JsonObject createOmni(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, null);
        JsonObject poll = call.body.has("PollRequest") && call.body.get("PollRequest").isJsonObject() ? call.body.getAsJsonObject("PollRequest") : null;
        if (application.consentId == null || poll == null || !application.consentId.equals(BankServer.string(poll, "ConsentId"))) {
            throw new BankServer.ServiceError("RG00011", "Your login details could not be confirmed.");
        }
        String[] details = logOnDetails(call.body);
        BankState.Customer customer = application.customer;
        if (customer == null) {
            // a new customer, with the MyWorld account that registering opens
            customer = new BankState.Customer(details[0], details[1], details[2], application.firstName + " " + application.surname,
                    application.clientNumber, (int) (nextId.incrementAndGet() % 100000), application.idType == 3 ? null : application.idNumber);
            customer.passportNumber = application.idType == 3 ? application.idNumber : null;
            String number = String.valueOf(1000000000L + Long.parseLong(application.clientNumber));
            customer.accounts.add(BankState.myWorldAccount("A-" + number, number, 0, 0));
            customer.cellphone = application.mobileNumber;
            customer.email = application.email;
            application.customer = customer;
        }
        customer.pin = details[1];
        customer.password = details[2];
        server.state.customers.put(details[0].toLowerCase(), customer);
        application.username = details[0];
        application.credentialsCreated = true;
        JsonObject pollResult = new JsonObject();
        pollResult.addProperty("Result", 0);
        pollResult.addProperty("ConsentId", application.consentId);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("ClientNumber", application.clientNumber);
        result.add("PollResult", pollResult);
        result.addProperty("ContractProcessId", (int) (nextId.incrementAndGet() % 100000));
        return result;
    }

    /** Takes the code of the consultant who helped the applicant: letters and digits. */
    JsonObject saveConsultantCode(BankServer.Call call) throws BankServer.ServiceError {
        Application application = application(call.body, "IdentificationNumber");
        String code = BankServer.string(call.body, "Code");
        if (code == null || !code.matches("[A-Za-z0-9]{4,10}")) {
            throw new BankServer.ServiceError("RG00012", "This consultant code is not valid.");
        }
        application.consultantCode = code.toUpperCase();
        return new JsonObject();
    }

    /** The genders the bank's choosers offer: funeral cover's and a new pocket user's. */
    static final String[] GENDERS = {"M", "Male", "F", "Female"};

    /** A key and value list, as the app's drop-downs read it. */
    static JsonObject items(String... keysAndValues) {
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
}
