/*
 * Holds the fields of an ongoing-process request, sent as JSON: client, application and process
 * identifiers, branch details, a continue URL, and an Application enum value naming the channel.
 * The constructor sets all thirteen fields and passes the extended properties to RequestObject,
 * and the accessors read or replace single values afterwards. The nested Application enum maps
 * fixed integer codes to channel constants and back again.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCheckOngoingProcesses extends RequestObject implements Serializable {
    @SerializedName("ApplicationType")
    private String ApplicationType;
    @SerializedName("ProductType")
    private String ProductType;
    @SerializedName("ContinueUrl")
    private String ContinueUrl;
    @SerializedName("ClientName")
    private String ClientName;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    /**
     * Written through Gson's enum handling, which by default emits the constant's name, such as
     * Mobile, rather than the integer returned by getType().
     */
    @SerializedName("ApplicationValue")
    private Application ApplicationValue;
    @SerializedName("ExternalReference")
    private String ExternalReference;
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("OriginationBranch")
    private String OriginationBranch;
    /**
     * A primitive int, so it can never be null and is always written to the JSON, even as 0. The
     * String fields, by contrast, are omitted when null under Gson's default settings.
     */
    @SerializedName("ProcessType")
    private int ProcessType;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    /**
     * Held as a double, so an id of 12 is written by Gson as 12.0, and whole-number ids above 2^53
     * cannot all be represented exactly.
     */
    @SerializedName("ProcessId")
    private double ProcessId;

    /**
     * Takes thirteen values in field order. Neighbouring String parameters such as branch and
     * originationBranch can be swapped without any compile error.
     */
    public RequestCheckOngoingProcesses(List<ExtendedPropertie> extendedProperties, String applicationType, String productType, String continueUrl, String clientName, String documentNumber, Application applicationValue, String externalReference, String branch, String originationBranch, int processType, String clientNumber, String applicationId, double processId) {
        super(extendedProperties);
        ApplicationType = applicationType;
        ProductType = productType;
        ContinueUrl = continueUrl;
        ClientName = clientName;
        DocumentNumber = documentNumber;
        ApplicationValue = applicationValue;
        ExternalReference = externalReference;
        Branch = branch;
        OriginationBranch = originationBranch;
        ProcessType = processType;
        ClientNumber = clientNumber;
        ApplicationId = applicationId;
        ProcessId = processId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getApplicationType() {
        return ApplicationType;
    }

    public Application getApplicationValue() {
        return ApplicationValue;
    }

    public String getBranch() {
        return Branch;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getContinueUrl() {
        return ContinueUrl;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getExternalReference() {
        return ExternalReference;
    }

    public String getOriginationBranch() {
        return OriginationBranch;
    }

    public double getProcessId() {
        return ProcessId;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }

    public void setApplicationValue(Application applicationValue) {
        ApplicationValue = applicationValue;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setContinueUrl(String continueUrl) {
        ContinueUrl = continueUrl;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setExternalReference(String externalReference) {
        ExternalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        OriginationBranch = originationBranch;
    }

    public void setProcessId(double processId) {
        ProcessId = processId;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    /**
     * Each constant carries a fixed integer code. Codes such as 10 or 28 have no constant, so
     * getApplication turns them into Empty.
     */
    public enum Application {
        Empty(0),
        Workflow(1),
        BackOffice(2),
        HomeBanking(3),
        Mobile(4),
        IVR(5),
        PS2(6),
        CallCenter(7),
        FrontOffice(8),
        Online(9),
        AccountOpening(27),
        Helpdesk(60);

        private final int type;

        Application(int type) {
            this.type = type;
        }

        /**
         * Starts from Empty, scans every constant, and keeps the last one whose code matches;
         * because the codes are unique, at most one matches. Example: getApplication(27) returns
         * AccountOpening, getApplication(10) returns Empty, and getApplication(0) also returns
         * Empty because that is Empty's own code. The loop does not stop at the first hit, so if
         * two constants ever shared a code, the later one would win.
         */
        public static Application getApplication(int type) {
            Application application = Empty;
            for (Application t : Application.values()) {
                if (t.getType() == type) {
                    application = t;
                }
            }

            return application;
        }

        public int getType() {
            return this.type;
        }
    }
}
