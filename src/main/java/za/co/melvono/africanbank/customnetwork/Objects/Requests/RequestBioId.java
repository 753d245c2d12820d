/*
 * Builds the biometric identity request body. The nested builder collects an application id, an ID
 * number and base64 image strings, and build() turns each string into an image entry with a shared
 * content type, storing all of them on one RequestBioId. Gson writes the result as ApplicationId,
 * IDNumber and an Images array of Content and ContentType pairs. Unlike the other requests here,
 * this class does not extend RequestObject and takes no extended-property list.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestBioId implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("IDNumber")
    private String iDNumber;
    @SerializedName("Images")
    private List<RequestBioIdImage> images;

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * getIDNumber and getiDNumber read the same field, as do setIDNumber and setiDNumber, so
     * either spelling sees a change made through the other.
     */
    public String getIDNumber() {
        return iDNumber;
    }

    public List<RequestBioIdImage> getImages() {
        return images;
    }

    public String getiDNumber() {
        return iDNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setIDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    public void setImages(List<RequestBioIdImage> images) {
        this.images = images;
    }

    public void setiDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    /**
     * One image entry, whose Content holds whatever string the builder received through
     * addImageBase64.
     */
    public static class RequestBioIdImage implements Serializable {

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
     * Keeps its inputs in its own fields and copies them into the single RequestBioId it created
     * up front only when build() runs.
     */
    public static class RequestBioBuilder {
        private final RequestBioId requestBioId = new RequestBioId();
        private String applicationId;
        private String iDNumber;
        /**
         * Default MIME type given to every image unless setContentType replaces it.
         */
        private String contentType = "image/jpeg";
        private List<String> images = new ArrayList<>();


        /**
         * Private, so instances come only from the static Builder() factory.
         */
        private RequestBioBuilder() {
        }

        public static RequestBioBuilder Builder() {
            return new RequestBioBuilder();
        }

        /**
         * Images keep the order they were added and duplicates are kept; nothing checks that the
         * string is valid base64.
         */
        public RequestBioBuilder addImageBase64(String image) {
            images.add(image);
            return this;
        }

        /**
         * The content type is read at build time, so setContentType affects every image, even ones
         * added before it. Example: two addImageBase64 calls followed by build() give an Images
         * list of two entries, both with ContentType image/jpeg. A second build() rebuilds the
         * list from all images added so far and returns the same RequestBioId object, overwriting
         * its earlier values.
         */
        public RequestBioId build() {
            List<RequestBioIdImage> imageList = new ArrayList<>();
            for (String imageB64 : images) {
                RequestBioIdImage requestBioIdImage = new RequestBioIdImage();
                requestBioIdImage.setContent(imageB64);
                requestBioIdImage.setContentType(contentType);
                imageList.add(requestBioIdImage);
            }

            requestBioId.setApplicationId(applicationId);
            requestBioId.setIDNumber(iDNumber);
            requestBioId.setImages(imageList);

            return this.requestBioId;

        }

        /**
         * Reports the pending id, which is copied into the request only when build() runs.
         */
        public String getApplicationId() {
            return applicationId;
        }

        public RequestBioBuilder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public RequestBioBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public RequestBioBuilder setIdNumber(String idNumber) {
            this.iDNumber = idNumber;
            return this;
        }
    }
}
