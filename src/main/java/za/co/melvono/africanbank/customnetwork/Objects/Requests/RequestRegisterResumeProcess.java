/*
 * Describes a resume-process request that carries a client number, user name and contract process
 * id, plus a BioId block holding an application id, an ID number and a list of Base64 image
 * strings, each wrapped with a content type. It can be filled through its five-argument
 * constructor or through BioBuilder. BioBuilder collects images one at a time and assembles the
 * nested BioId and BioIdImage objects only when build() runs. BioBuilder creates one request and
 * one BioId when it is constructed and writes into those same objects on every build().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterResumeProcess implements Serializable {

    /**
     * Needed by BioBuilder, which creates the empty request up front and fills it through setters.
     */
    public RequestRegisterResumeProcess() {
    }


    /**
     * Stores bioid by reference, so the caller's BioId and its images list become part of this
     * request as they are.
     */
    public RequestRegisterResumeProcess(String clientNumber, String userName, Integer contractProcessId, BioId bioid, Integer bioIdValidationAttempt) {
        this.clientNumber = clientNumber;
        this.userName = userName;
        this.contractProcessId = contractProcessId;
        this.bioId = bioid;
        this.bioIdValidationAttempt = bioIdValidationAttempt;
    }

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("ContractProcessId")
    private Integer contractProcessId;
    @SerializedName("BioId")
    private BioId bioId;
    /**
     * Boxed, so a null attempt count is omitted under Gson's defaults; the builder passes through
     * whatever value it was given and does not count attempts itself.
     */
    @SerializedName("BioIdValidationAttempt")
    private Integer bioIdValidationAttempt;

    public BioId getBioId() {
        return bioId;
    }

    public Integer getBioIdValidationAttempt() {
        return bioIdValidationAttempt;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getContractProcessId() {
        return contractProcessId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBioId(BioId bioId) {
        this.bioId = bioId;
    }

    public void setBioIdValidationAttempt(Integer bioIdValidationAttempt) {
        this.bioIdValidationAttempt = bioIdValidationAttempt;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContractProcessId(Integer contractProcessId) {
        this.contractProcessId = contractProcessId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class BioBuilder {

        /**
         * Created once per builder and returned by every build() call. Two build() calls on one
         * builder therefore return the same object, with the second call's values overwriting the
         * first.
         */
        private final RequestRegisterResumeProcess requestRegisterResumeProcess = new RequestRegisterResumeProcess();
        /**
         * Shared across builds in the same way; each build() replaces its image list with a newly
         * made one.
         */
        private final BioId bioid = new BioId();
        private String applicationId;
        private String idNumber;
        private Integer bioIdValidationAttempt;
        /**
         * Grows with every addImageBase64 call and is never cleared, so images added before an
         * earlier build() are included again in the next one.
         */
        private List<String> images = new ArrayList<>();
        /**
         * The default type for the images. A single value applies to all images alike rather than
         * to each image separately.
         */
        private String contentType = "image/jpeg";
        private String clientNumber;
        private String userName;
        private Integer contractProcessId;
        /**
         * The only way to get a builder, because the constructor is private.
         */
        public static BioBuilder Builder() {
            return new BioBuilder();
        }

        private BioBuilder() {
        }

        /**
         * Appends without checking, so null or duplicate strings are kept and sent in the order
         * they were added.
         */
        public BioBuilder addImageBase64(String str) {
            images.add(str);
            return this;
        }

        /**
         * Wraps each stored string in a BioIdImage using the content type that is current at build
         * time. For example, calling setContentType("image/png") after adding two images gives
         * both images that type. If no images were added, Images is sent as an empty array rather
         * than omitted, because the list is non-null.
         */
        public RequestRegisterResumeProcess build() {
            List<BioIdImage> bioIdImages = new ArrayList<>();

            for (String s : images) {
                BioIdImage bioIdImage = new BioIdImage();
                bioIdImage.setContent(s);
                bioIdImage.setContentType(contentType);
                bioIdImages.add(bioIdImage);
            }

            bioid.setApplicationId(applicationId);
            bioid.setiDNumber(idNumber);
            bioid.setImages(bioIdImages);

            requestRegisterResumeProcess.setContractProcessId(contractProcessId);
            requestRegisterResumeProcess.setUserName(userName);
            requestRegisterResumeProcess.setClientNumber(clientNumber);
            requestRegisterResumeProcess.setBioIdValidationAttempt(bioIdValidationAttempt);
            requestRegisterResumeProcess.setBioId(bioid);

            return requestRegisterResumeProcess;
        }

        /**
         * These getters return the pending builder values only; they read nothing back from the
         * built request.
         */
        public String getApplicationId() {
            return applicationId;
        }

        public Integer getBioIdValidationAttempt() {
            return bioIdValidationAttempt;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public Integer getContractProcessId() {
            return contractProcessId;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getUsername() {
            return userName;
        }

        public BioBuilder setApplicationId(String applicationID) {
            this.applicationId = applicationID;
            return this;
        }

        public BioBuilder setBioIdValidationAttempt(Integer bioIdValidationAttempt) {
            this.bioIdValidationAttempt = bioIdValidationAttempt;
            return this;
        }

        public BioBuilder setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public BioBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public BioBuilder setContractProcessId(Integer contractProcessId) {
            this.contractProcessId = contractProcessId;
            return this;
        }

        public BioBuilder setIdNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public BioBuilder setUserName(String userName) {
            this.userName = userName;
            return this;
        }
    }


    /**
     * Nested under the "BioId" key. The JSON key for the number is "IDNumber", while the accessors
     * are spelled getiDNumber and setiDNumber.
     */
    public static class BioId implements Serializable {
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("IDNumber")
        private String iDNumber;
        @SerializedName("Images")
        private List<BioIdImage> images;

        public BioId() {
        }

        public String getApplicationId() {
            return applicationId;
        }

        public List<BioIdImage> getImages() {
            return images;
        }

        public String getiDNumber() {
            return iDNumber;
        }

        public void setApplicationId(String applicationID) {
            this.applicationId = applicationID;
        }

        public void setImages(List<BioIdImage> images) {
            this.images = images;
        }

        public void setiDNumber(String iDNumber) {
            this.iDNumber = iDNumber;
        }


    }

    /**
     * One image entry: Content holds a string passed to addImageBase64, and ContentType holds the
     * builder's content type at build time.
     */
    @SuppressWarnings("unused")
    public static class BioIdImage implements Serializable {
        @SerializedName("Content")
        private String content;
        @SerializedName("ContentType")
        private String contentType;

        public BioIdImage() {
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
