package app.session;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.Objects.LoadAccounts;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.RolloverDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

/**
 * What the app keeps about the logged-in customer between screens: the profile details and menus
 * from profile selection, the products and the main account from the dashboard, the content
 * groups, and the flags the login and registration screens hand to each other. One instance for
 * the process.
 */
public class SessionState {

    /**
     * Created on the first getInstance call and kept for the process. Nothing here clears it, so
     * each value lasts until it is set again.
     */
    private static SessionState instance;

    private ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileDetailsResult;
    private ArrayList<MobileMenu> menus;
    /**
     * Holds the server's CurrentDateTime from profile selection, under the name its callers use.
     */
    private String userName;
    /**
     * Read through both getReference and getAccountNumber.
     */
    private String reference;
    private LoadAccounts loadAccounts;
    private ArrayList<CustomerProduct> customerProducts;
    private CustomerProduct mainAccount;
    private ResponseContentGroup.ResponseContentGroupResult contentGroup;
    private ArrayList<Message> messages;
    private boolean locationRequired;
    private boolean confirmed;
    private boolean finished;
    private boolean enabled;
    private boolean busy;
    private int mode;
    /**
     * Zero until markStartTime runs.
     */
    private long startTime;
    /** The application being followed up, as the pending screens set it. */
    private String applicationNumber;
    private CustomerProduct product;
    private ArrayList<Processes> processes;
    /**
     * Final, and getSelectedIndexes hands out this list itself. Entries stay in insertion order
     * and duplicates are kept.
     */
    private final ArrayList<Integer> selectedIndexes = new ArrayList<>();
    private List<String> notes;
    private ArrayList<RolloverDocuments> rolloverDocuments;
    private RequestRegisterResumeProcess registerResumeProcess;
    private CountDownTimer countDownTimer;
    private Object statusMessage;
    private Object selvonorDetails;
    /** Lotto: which game board is shown, the provider of the chosen game and its stakes. */
    private int index;
    private int lastIndex;
    private ResponseLottoStakesInformation.Result lottoResult;
    /** Selfie attempts per flow; each flow allows a fixed number of retries. */
    private int bankSelfieAttempts;
    private int creditSelfieAttempts;
    private int funeralSelfieAttempts;
    private int investmentSelfieAttempts;
    private int registerSelfieAttempts;
    private int forgotPinSelfieAttempts;

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    public ResponseProfileDetailsClient.ResponseProfileDetailsClientResult getProfileDetailsResult() {
        return profileDetailsResult;
    }

    public void setProfileDetailsResult(ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileDetailsResult) {
        this.profileDetailsResult = profileDetailsResult;
    }

    /**
     * The customer's details as profile selection returned them.
     */
    public ResponseProfileDetailsClient.ResponseProfileDetailsClientResult getCustomerDetails() {
        return profileDetailsResult;
    }

    /**
     * The name the customer is greeted by: the known name, else the first name, from the profile
     * details; null before profile selection.
     */
    public String getCustomerName() {
        if (profileDetailsResult == null) {
            return null;
        }
        String knownName = profileDetailsResult.getKnownName();
        // A known name made only of whitespace falls back to the first name, which can itself be
        // null.
        return knownName != null && !knownName.trim().isEmpty() ? knownName : profileDetailsResult.getFirstName();
    }

    /**
     * The customer's name as the screens greet them with it ("Hello %s").
     */
    public String getPageTitle() {
        return getCustomerName();
    }

    /**
     * This getter and the two after it return the same value as getCustomerName.
     */
    public String getCurrentUser() {
        return getCustomerName();
    }

    public String getCode() {
        return getCustomerName();
    }

    public String getPendingApplication() {
        return getCustomerName();
    }

    /**
     * The same object that getProfileDetailsResult and getCustomerDetails return.
     */
    public ResponseProfileDetailsClient.ResponseProfileDetailsClientResult getClientData() {
        return profileDetailsResult;
    }

    /**
     * The customer's ID number, as profile selection set it through setReference.
     */
    public String getAccountNumber() {
        return reference;
    }

    /**
     * Returns the stored list itself; getMobileMenus returns the same one.
     */
    public List<MobileMenu> getMenus() {
        return menus;
    }

    public List<MobileMenu> getMobileMenus() {
        return menus;
    }

    public void setMenus(ArrayList<MobileMenu> menus) {
        this.menus = menus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public LoadAccounts getLoadAccounts() {
        return loadAccounts;
    }

    public LoadAccounts getLoadAccountsConfig() {
        return loadAccounts;
    }

    public void setLoadAccounts(LoadAccounts loadAccounts) {
        this.loadAccounts = loadAccounts;
    }

    /**
     * Returns the stored copy itself, so a caller's change to it is seen by every later reader.
     */
    public List<CustomerProduct> getProducts() {
        return customerProducts;
    }

    public void setCustomerProducts(List<CustomerProduct> customerProducts) {
        // The list is copied, so later changes to the caller's list do not reach the session. Null
        // clears it.
        this.customerProducts = customerProducts != null ? new ArrayList<>(customerProducts) : null;
    }

    public CustomerProduct getMainAccount() {
        return mainAccount;
    }

    public void setMainAccount(CustomerProduct mainAccount) {
        this.mainAccount = mainAccount;
    }

    public ResponseContentGroup.ResponseContentGroupResult getContentGroupResult() {
        return contentGroup;
    }

    public void setContentGroup(ResponseContentGroup.ResponseContentGroupResult contentGroup) {
        this.contentGroup = contentGroup;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }

    /**
     * Same list as getMessages.
     */
    public ArrayList<Message> getNotifications() {
        return messages;
    }

    public void setMessages(ArrayList<Message> messages) {
        this.messages = messages;
    }

    public CustomerProduct getProduct() {
        return product;
    }

    /**
     * Same product as getProduct.
     */
    public CustomerProduct getSelectedProduct() {
        return product;
    }

    public void setProduct(CustomerProduct product) {
        this.product = product;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    /**
     * Stores the application number that getApplicationNumber returns.
     */
    public void setMessage(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public ArrayList<Processes> getProcesses() {
        return processes;
    }

    public void setProcesses(ArrayList<Processes> processes) {
        this.processes = processes;
    }

    public ArrayList<Integer> getSelectedIndexes() {
        return selectedIndexes;
    }

    public void addSelectedIndex(Integer processId) {
        selectedIndexes.add(processId);
    }

    /**
     * Returns the list stored by setNotes.
     */
    public List<String> getTags() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public ArrayList<RolloverDocuments> getRolloverDocuments() {
        return rolloverDocuments;
    }

    public void setRolloverDocuments(ArrayList<RolloverDocuments> rolloverDocuments) {
        this.rolloverDocuments = rolloverDocuments;
    }

    public RequestRegisterResumeProcess getRegisterResumeProcess() {
        return registerResumeProcess;
    }

    public void setRegisterResumeProcess(RequestRegisterResumeProcess registerResumeProcess) {
        this.registerResumeProcess = registerResumeProcess;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public void setStatusMessage(Object statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setSelvonorDetails(Object selvonorDetails) {
        this.selvonorDetails = selvonorDetails;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    /**
     * Same value as getLastIndex.
     */
    public int getPageIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public ResponseLottoStakesInformation.Result getLottoResult() {
        return lottoResult;
    }

    public void setLottoResult(ResponseLottoStakesInformation.Result lottoResult) {
        this.lottoResult = lottoResult;
    }

    /**
     * The six counters start at 0. The setters store any value, and no limit is applied here.
     */
    public int getBankSelfieAttempts() {
        return bankSelfieAttempts;
    }

    public void setBankSelfieAttempts(int attempts) {
        bankSelfieAttempts = attempts;
    }

    public int getCreditSelfieAttempts() {
        return creditSelfieAttempts;
    }

    public void setCreditSelfieAttempts(int attempts) {
        creditSelfieAttempts = attempts;
    }

    public int getFuneralSelfieAttempts() {
        return funeralSelfieAttempts;
    }

    public void setFuneralSelfieAttempts(int attempts) {
        funeralSelfieAttempts = attempts;
    }

    public int getInvestmentSelfieAttempts() {
        return investmentSelfieAttempts;
    }

    public void setInvestmentSelfieAttempts(int attempts) {
        investmentSelfieAttempts = attempts;
    }

    public int getRegisterSelfieAttempts() {
        return registerSelfieAttempts;
    }

    public void setRegisterSelfieAttempts(int attempts) {
        registerSelfieAttempts = attempts;
    }

    public int getForgotPinSelfieAttempts() {
        return forgotPinSelfieAttempts;
    }

    public void setForgotPinSelfieAttempts(int attempts) {
        forgotPinSelfieAttempts = attempts;
    }

    /**
     * Set when a self-verification completes; the login screen then shows it once, through
     * isConfirmed.
     */
    public void setVerificationCompleted(boolean completed) {
        // Writes the same flag as setConfirmed; both are read through isConfirmed.
        this.confirmed = completed;
    }

    /**
     * Read back through isFinished.
     */
    public void setVerificationSucceeded(boolean succeeded) {
        this.finished = succeeded;
    }

    /**
     * Arms the message screen to ask, on its next resume, to delete the messages shown.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Whether the session is free for full access; a request in progress marks it busy.
     */
    public boolean isReady() {
        // Ready until setBusy(true) is called, since busy starts false.
        return !busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Set when the customer's security token (access code type 34) is active; the login screen
     * then asks for location.
     */
    public void setVisible(boolean visible) {
        // Stores the flag that isLocationRequired returns.
        this.locationRequired = visible;
    }

    public boolean isLocationRequired() {
        return locationRequired;
    }

    /**
     * Pockets hang off the customer's main (MyWorld) account: the dashboard shows them when that
     * account manages pockets.
     */
    public boolean isPocketsEnabled() {
        // False while no main account is set.
        return mainAccount != null && ProductHelper.isManagePockets(mainAccount);
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Marks the start of the user's activity; getStartTime is read against elapsedRealtime.
     */
    public void markStartTime() {
        // elapsedRealtime counts from boot, including deep sleep. A duration is therefore
        // SystemClock.elapsedRealtime() minus getStartTime, and clock changes do not move it.
        startTime = SystemClock.elapsedRealtime();
    }

    public long getStartTime() {
        return startTime;
    }
}
