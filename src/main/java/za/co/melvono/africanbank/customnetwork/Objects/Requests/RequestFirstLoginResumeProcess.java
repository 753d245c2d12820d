/*
 * Builds the request that resumes first login with biometric data. The request holds a BioId block
 * (application id, ID number and a list of images, each a content string plus a content type) and
 * a count of validation attempts. BioBuilder gathers base64 image strings and the other values.
 * Its build() then wraps each string in a BioIdImage, fills the BioId and attaches it to the
 * request. The request class and its nested types are plain Gson-serialized holders, and all
 * conversion happens in build().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestFirstLoginResumeProcess implements Serializable {

    @SerializedName("BioId")
    private BioId bioId;

    @SerializedName("BioIdValidationAttempt")
    private Integer bioIdValidationAttempt;

    /**
     * Leaves both fields null; BioBuilder creates the request through this form and fills the
     * fields in build().
     */
    public RequestFirstLoginResumeProcess() {
    }

    public BioId getBioId() {
        return bioId;
    }

    public Integer getBioIdValidationAttempt() {
        return bioIdValidationAttempt;
    }

    public void setBioId(BioId bioId) {
        this.bioId = bioId;
    }

    public void setBioIdValidationAttempt(Integer bioIdValidationAttempt) {
        this.bioIdValidationAttempt = bioIdValidationAttempt;
    }

    public RequestFirstLoginResumeProcess(BioId bioId, Integer bioIdValidationAttempt) {
        this.bioId = bioId;
        this.bioIdValidationAttempt = bioIdValidationAttempt;
    }

    /**
     * One image entry. Content holds the image data as given (the builder puts base64 text here)
     * and ContentType holds its MIME type.
     */
    public static class BioIdImage implements Serializable {
        @SerializedName("Content")
        private String content;
        @SerializedName("ContentType")
        private String contentType;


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

    /**
     * Images stays null until set; the builder always sets a list, which may be empty.
     */
    public static class BioId implements Serializable {
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("IDNumber")
        private String iDNumber;
        @SerializedName("Images")
        private List<BioIdImage> images;

        public String getApplicationId() {
            return applicationId;
        }

        public List<BioIdImage> getImages() {
            return images;
        }

        public String getiDNumber() {
            return iDNumber;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setImages(List<BioIdImage> images) {
            this.images = images;
        }

        public void setiDNumber(String iDNumber) {
            this.iDNumber = iDNumber;
        }
    }


    public static class BioBuilder {
        /**
         * Default MIME type, applied to every image when build() runs. Calling setContentType
         * before build replaces it for all images, including ones added earlier.
         */
        private String contentType = "image/jpeg";
        /**
         * Base64 strings kept in the order added; each becomes one BioIdImage in that same order.
         */
        private List<String> images = new ArrayList<>();
        private String applicationId;
        private String userName;
        private String clientNumber;
        private Integer contractProcessId;
        private Integer bioIdValidationAttempt;
        private String idNumber;
        /**
         * Both instances are created once per builder and reused. Every build() call refills and
         * returns the same request, so calling build again changes the object an earlier call
         * returned.
         */
        private final RequestFirstLoginResumeProcess requestRegisterResumeProcess = new RequestFirstLoginResumeProcess();
        private final BioId bioid = new BioId();

        private BioBuilder() {
        }

        public static BioBuilder Builder() {
            return new BioBuilder();
        }

        /**
         * No check is made on the string; duplicates and empty strings are kept as separate
         * images.
         */
        public BioBuilder addImageBase64(String imageBase64) {
            this.images.add(imageBase64);
            return this;
        }

        /**
         * Example: after addImageBase64("a") and addImageBase64("b") with the default type, Images
         * becomes two entries, {Content "a", ContentType "image/jpeg"} and {Content "b",
         * ContentType "image/jpeg"}. With no images added, the list is empty, not null.
         */
        public RequestFirstLoginResumeProcess build() {
            List<BioIdImage> listimages = new ArrayList<>();
            for (String base : images
                    ) {
                BioIdImage listimage = new BioIdImage();
                listimage.setContent(base);
                listimage.setContentType(contentType);
                listimages.add(listimage);

            }
            bioid.setApplicationId(this.applicationId);
            bioid.setiDNumber(idNumber);
            bioid.setImages(listimages);
            // An unset attempt count stays null; with Gson's default settings it is then left out
            // of the JSON.
            requestRegisterResumeProcess.setBioIdValidationAttempt(bioIdValidationAttempt);
            requestRegisterResumeProcess.setBioId(bioid);
            return requestRegisterResumeProcess;
        }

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

        public BioBuilder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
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
}
