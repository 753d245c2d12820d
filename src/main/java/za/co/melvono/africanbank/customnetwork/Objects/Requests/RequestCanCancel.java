/*
 * Bundles the details of an application process into a request that asks whether it can be
 * cancelled; Gson turns it into JSON under the annotated keys. The constructor passes extended
 * properties to RequestObject and stores thirteen values, one per field. The getters and setters
 * come before the field declarations but act on the same fields. The nested Application enum maps
 * its constants to integer codes and back.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCanCancel extends RequestObject implements Serializable {

    @SerializedName("ApplicationType")
    private String ApplicationType;

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getContinueUrl() {
        return ContinueUrl;
    }

    public void setContinueUrl(String continueUrl) {
        ContinueUrl = continueUrl;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    /**
     * Returns the enum constant, not its code; call getType on the result when the integer is
     * needed.
     */
    public Application getApplicationValue() {
        return ApplicationValue;
    }

    public void setApplicationValue(Application applicationValue) {
        ApplicationValue = applicationValue;
    }

    public String getExternalReference() {
        return ExternalReference;
    }

    public void setExternalReference(String externalReference) {
        ExternalReference = externalReference;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getOriginationBranch() {
        return OriginationBranch;
    }

    public void setOriginationBranch(String originationBranch) {
        OriginationBranch = originationBranch;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(double processId) {
        ProcessId = processId;
    }

    @SerializedName("ProductType")
    private String ProductType;

    @SerializedName("ContinueUrl")
    private String ContinueUrl;

    @SerializedName("ClientName")
    private String ClientName;

    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    /*
     * 0 Empty; 1 Workflow; 2 backOffice; 3 HomeBanking; 4 Mobile; 5 IVR; 6 PS2;
     * 7 CallCenter; 8 FrontOffice; 9 Online; 27 Account Opening; 60 HelpDesk;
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
     * As a primitive int, ProcessType defaults to 0 and is always serialized.
     */
    @SerializedName("ProcessType")
    private int ProcessType;

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Held as a double, so Gson writes a whole number with a decimal point: a process id of 12
     * goes out as 12.0.
     */
    @SerializedName("ProcessId")
    private double ProcessId;

    /**
     * Each argument maps onto one field, in declaration order. applicationValue is stored as
     * passed, so it stays null if null is given; Empty is not substituted.
     */
    public RequestCanCancel(List<ExtendedPropertie> extendedProperties,
                            String applicationType, String productType,
                            String continueUrl, String clientName, String documentNumber,
                            Application applicationValue, String externalReference,
                            String branch, String originationBranch,
                            int processType, String clientNumber,
                            String applicationId, double processId) {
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

    /**
     * Each constant carries a fixed integer code. The codes are not contiguous: they jump from 9
     * to 27 and 60. So ordinal() does not equal the code, and only getType returns it.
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
        AccountOpening(27), Helpdesk(60);

        private final int type;

        Application(int type) {
            this.type = type;
        }

        /**
         * Scans every constant and keeps the last one whose code equals type, falling back to
         * Empty when none matches. For example, 27 gives AccountOpening, while 10 or -1 gives
         * Empty. That fallback cannot be told apart from a genuine code of 0.
         */
        public static Application getApplication(int type) {
            Application application = Empty;
            for (Application app : Application.values()) {
                if (app.getType() == type)
                    application = app;
            }
            return application;
        }

        public int getType() {
            return type;
        }
    }

}
