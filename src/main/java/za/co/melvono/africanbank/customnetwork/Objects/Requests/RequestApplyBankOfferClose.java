/*
 * Holds the request for closing an offer: process and application ids, client number, process
 * type, branch codes, an external reference, a document number, a client name and an Application
 * source value. Two constructors fill the same fields, but only the one taking extended properties
 * passes them to RequestObject. The nested Application enum maps fixed integer codes to named
 * sources and finds a code by scanning its values.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankOfferClose extends RequestObject implements Serializable {
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private String processType;
    @SerializedName("OriginationBranch")
    private String OriginationBranch;

    @SerializedName("Branch")
    private String Branch;

    @SerializedName("ExternalReference")
    private String ExternalReference;

    /**
     * Gson writes an enum as its constant name unless configured otherwise, so this key carries
     * text such as AccountOpening rather than the number from getType. RequestApplyBankRules sends
     * the same key as an Integer.
     */
    @SerializedName("ApplicationValue")
    private Application ApplicationValue;

    @SerializedName("DocumentNumber")
    private String DocumentNumber;

    @SerializedName("ClientName")
    private String ClientName;

    /**
     * There is no explicit super call, so Java runs RequestObject's no-argument constructor, and
     * this form sets no extended properties.
     */
    public RequestApplyBankOfferClose(Integer processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, Application application, String documentNumber, String clientName
    ) {
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        this.OriginationBranch = originationBranch;
        this.Branch = branch;
        this.ExternalReference = externalReference;
        this.ApplicationValue = application;
        this.DocumentNumber = documentNumber;
        this.ClientName = clientName;

    }

    public String getApplicationId() {
        return applicationId;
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
        return clientNumber;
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

    public Integer getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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
        this.clientNumber = clientNumber;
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

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    /**
     * Each constant carries an integer code, and the codes have gaps; for example, AccountOpening
     * is 27 and Helpdesk is 60.
     */
    public enum Application {
        Empty(0),
        Workflow(1),
        BackOffice (2),
        HomeBanking (3),
        Mobile (4),
        IVR(5),
        PS2(6),
        CallCenter(7),
        FrontOffice(8),
        Online(9),
        AccountOpening(27),
        Helpdesk(60);

        private final int type;

        Application(int type){
            this.type = type;
        }

        /**
         * Scans every constant and keeps the last one whose code equals app; because the codes are
         * distinct, at most one can match. getApplication(27) returns AccountOpening, while an
         * unlisted code such as 10 leaves the Empty default in place, so the method never returns
         * null.
         */
        public static Application getApplication(int app)
        {
            Application application = Empty;
            for (Application value : Application.values())
            {
                if (value.getType() == app) application = value;
            }

            return application;
        }
        public int getType() {
            return type;
        }


    }

    /**
     * Makes the same field assignments as the other constructor, but first passes
     * extendedProperties to RequestObject.
     */
    public RequestApplyBankOfferClose(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, Application application, String documentNumber, String clientName
    ) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        this.OriginationBranch = originationBranch;
        this.Branch = branch;
        this.ExternalReference = externalReference;
        this.ApplicationValue = application;
        this.DocumentNumber = documentNumber;
        this.ClientName = clientName;

    }
}
