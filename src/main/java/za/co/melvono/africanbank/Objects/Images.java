/*
 * Pairs a String content value with its content type for Gson mapping under the keys "Content" and
 * "ContentType". Both fields carry @Expose, which matters only for a Gson instance built to
 * exclude unannotated fields.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images implements Serializable {

    @Expose
    @SerializedName("Content")
    private String Content;

    @Expose
    @SerializedName("ContentType")
    private String ContentType;

    public Images(String Content, String ContentType) {
        this.Content = Content;
        this.ContentType = ContentType;
    }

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
