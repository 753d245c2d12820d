/*
 * Carries an application id, channel, client number and document type for fetching application
 * contracts. It has no base request class, so its JSON body holds only these four keys. Instances
 * are made with the empty constructor and setters, or through the nested builder. The builder's
 * with-methods collect values that build copies into a new object.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestGetApplicationContracts implements Serializable {

    /**
     * The explicit serialVersionUID keeps the Java serialization identity fixed when fields are
     * added or removed. Without it, the JVM would compute an ID from the class shape, and older
     * serialized forms would stop loading.
     */
    private static final long serialVersionUID = -5420878669548464334L;

    @Expose
    @SerializedName("ApplicationId")
    private String applicationId;

    @Expose
    @SerializedName("Channel")
    private String channel;

    @Expose
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * A boxed Integer, so an unset document type stays null and Gson's default settings leave the
     * key out, not writing 0.
     */
    @Expose
    @SerializedName("DocumentType")
    private Integer documentType;

    public RequestGetApplicationContracts() {
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    /**
     * The private constructor makes aRequestGetApplicationContracts the only entry point. Any
     * with-method left uncalled leaves its field null in the built object.
     */
    public static final class RequestGetApplicationContractsBuilder {
        private String applicationId;
        private String channel;
        private String clientNumber;
        private Integer documentType;

        private RequestGetApplicationContractsBuilder() {
        }

        public static RequestGetApplicationContractsBuilder aRequestGetApplicationContracts() {
            return new RequestGetApplicationContractsBuilder();
        }

        /**
         * Each call creates a new object, so one builder can build several requests. Calling
         * with-methods after build does not change objects already returned.
         */
        public RequestGetApplicationContracts build() {
            RequestGetApplicationContracts requestGetApplicationContracts = new RequestGetApplicationContracts();
            requestGetApplicationContracts.setApplicationId(applicationId);
            requestGetApplicationContracts.setClientNumber(clientNumber);
            requestGetApplicationContracts.setDocumentType(documentType);
            requestGetApplicationContracts.setChannel(channel);
            return requestGetApplicationContracts;
        }

        public RequestGetApplicationContractsBuilder withApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public RequestGetApplicationContractsBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public RequestGetApplicationContractsBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestGetApplicationContractsBuilder withDocumentType(Integer documentType) {
            this.documentType = documentType;
            return this;
        }
    }
}
