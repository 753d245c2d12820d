/*
 * Assembles a request made of an application id, an ID number and a list of images, each an image
 * string with a content type. Unlike the other requests here, it does not extend RequestObject and
 * carries no extended properties. RequestBioBuilder collects the values and the image strings. Its
 * build() turns each string into a RequestBioIdImage that shares one content type, then writes all
 * three values into the request.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestCreditBioId implements Serializable {
    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("IDNumber")
    private String IDNumber;
    @SerializedName("Images")
    private List<RequestBioIdImage> Images;

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public List<RequestBioIdImage> getImages() {
        return Images;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setIDNumber(String idNumber) {
        IDNumber = idNumber;
    }

    public void setImages(List<RequestBioIdImage> images) {
        Images = images;
    }

    public static class RequestBioIdImage implements Serializable {
        @SerializedName("Content")
        private String Content;
        @SerializedName("ContentType")
        private String ContentType;

        public String getContent() {
            return Content;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }
    }


    public static class RequestBioBuilder {
        private String applicationId;
        private String iDNumber;

        /**
         * Defaults to image/jpeg. build() applies whatever value is current at that moment to
         * every image, so setContentType also changes images that were added before it was called.
         */
        private String contentType = "image/jpeg";

        /**
         * Created once in the constructor and then reused, so each build() call fills and returns
         * this same instance. Calling build() twice gives one object holding the later values.
         */
        private final RequestCreditBioId requestBioId;

        private List<String> images = new ArrayList<>();

        /**
         * Private, so instances come only from the static Builder() method.
         */
        private RequestBioBuilder() {
            requestBioId = new RequestCreditBioId();
        }

        public static RequestBioBuilder Builder() {
            return new RequestBioBuilder();
        }

        public RequestBioBuilder addImageBase64(String imageBase64) {
            images.add(imageBase64);
            return this;
        }

        /**
         * Example: after addImageBase64(a) and addImageBase64(b), the list holds two images in
         * that order, both typed image/jpeg. With no images added, the list is empty rather than
         * null. The strings are stored as given, without decoding.
         */
        public RequestCreditBioId build() {
            List<RequestBioIdImage> list = new ArrayList<>();

            for (String imageBaser64 : images) {
                RequestBioIdImage image = new RequestBioIdImage();
                image.setContent(imageBaser64);
                image.setContentType(contentType);
                list.add(image);
            }

            requestBioId.setApplicationId(applicationId);
            requestBioId.setIDNumber(iDNumber);
            requestBioId.setImages(list);

            return requestBioId;
        }

        public RequestBioBuilder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public RequestBioBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public RequestBioBuilder setIdNumber(String iDNumber) {
            this.iDNumber = iDNumber;
            return this;
        }
    }
}
