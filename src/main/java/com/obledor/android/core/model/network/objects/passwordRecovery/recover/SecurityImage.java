/*
 * Holds image content as text together with Id, ContentType and Captcha strings, mapped by Gson to
 * JSON keys of the same names. All four values are plain strings set through the constructor or
 * the setters.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityImage implements Serializable {

    @SerializedName("Id")
    private String id;

    /**
     * Kept as a String, and this class does no decoding, so any conversion into image bytes has to
     * happen in the caller.
     */
    @SerializedName("ImageData")
    private String imageData;

    @SerializedName("ContentType")
    private String contentType;

    @SerializedName("Captcha")
    private String captcha;

    public SecurityImage(String id, String imageData, String contentType, String captcha) {
        this.id = id;
        this.imageData = imageData;
        this.contentType = contentType;
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getImageData() {
        return imageData;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    /**
     * Prints imageData in full, so any text built from this method grows with the size of the
     * image data.
     */
    @Override
    public String toString() {
        return "SecurityImage{" +
                "id='" + id + '\'' +
                ", imageData='" + imageData + '\'' +
                ", contentType='" + contentType + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
