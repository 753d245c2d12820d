package app.session;

import android.os.SystemClock;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.LoadAccounts;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

/**
 * What the app keeps about the logged-in customer between screens: the profile details and menus
 * from profile selection, the products and the main account from the dashboard, the content
 * groups, and the flags the login and registration screens hand to each other. One instance for
 * the process.
 */
public class SessionState {

    private static SessionState instance;

    private ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileDetailsResult;
    private ArrayList<MobileMenu> menus;
    /**
     * Holds the server's CurrentDateTime from profile selection, under the name its callers use.
     */
    private String userName;
    private String reference;
    private LoadAccounts loadAccounts;
    private ArrayList<CustomerProduct> customerProducts;
    private CustomerProduct mainAccount;
    private ResponseContentGroup.ResponseContentGroupResult contentGroup;
    private ArrayList<Message> messages;
    private boolean visible;
    private boolean locationRequired;
    private boolean pocketsEnabled;
    private boolean confirmed;
    private boolean finished;
    private int mode;
    private long startTime;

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
        return knownName != null && !knownName.trim().isEmpty() ? knownName : profileDetailsResult.getFirstName();
    }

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

    public List<CustomerProduct> getProducts() {
        return customerProducts;
    }

    public void setCustomerProducts(List<CustomerProduct> customerProducts) {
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

    public ArrayList<Message> getNotifications() {
        return messages;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLocationRequired() {
        return locationRequired;
    }

    public boolean isPocketsEnabled() {
        return pocketsEnabled;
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
        startTime = SystemClock.elapsedRealtime();
    }

    public long getStartTime() {
        return startTime;
    }
}
