/*
 * Maps the reply for a single content item. The envelope comes from ResponseObject, and "Result"
 * is parsed into the nested ResponseContentResult. That class carries the content id, title,
 * description, text and HTML bodies, a link and a ContentImage, plus the extended properties held
 * by ResponseResultObject. All of its fields are set through one constructor or by the parser and
 * are read through getters only, so once built an item cannot be changed.
 */
package com.obledor.android.core.model.network.response.contents;

import com.obledor.android.core.model.network.objects.generic.ContentImage;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with one content item.
 */
public class ResponseContent extends ResponseObject implements Serializable {

    /**
     * A reply with no "Result" leaves this null, so getResult can return null.
     */
    @SerializedName("Result")
    private ResponseContentResult result;

    public ResponseContent(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ResponseContentResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public ResponseContentResult getResult() {
        return result;
    }

    /**
     * One content item; content groups list these too.
     */
    public static class ResponseContentResult extends ResponseResultObject implements Serializable {

        /**
         * Each annotated name must match the server's key exactly. If a key is missing, that field
         * stays null.
         */
        @SerializedName("ContentId")
        private String contentId;
        @SerializedName("Title")
        private String title;
        @SerializedName("Description")
        private String description;
        /**
         * Text and HTML forms of the value are held side by side, and either may be null
         * independently of the other.
         */
        @SerializedName("ValueAsText")
        private String valueAsText;
        @SerializedName("ValueAsHtml")
        private String valueAsHtml;
        @SerializedName("Link")
        private String link;
        @SerializedName("ContentImage")
        private ContentImage contentImage;

        /**
         * The extended properties go to ResponseResultObject, and the seven values are then stored
         * in parameter order. Swapping two of the String arguments compiles without error, because
         * they share a type.
         */
        public ResponseContentResult(List<ExtendedPropertie> extendedProperties, String contentId, String title, String description, String valueAsText, String valueAsHtml, String link, ContentImage contentImage) {
            super(extendedProperties);
            this.contentId = contentId;
            this.title = title;
            this.description = description;
            this.valueAsText = valueAsText;
            this.valueAsHtml = valueAsHtml;
            this.link = link;
            this.contentImage = contentImage;
        }

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getValueAsText() {
            return valueAsText;
        }

        public String getValueAsHtml() {
            return valueAsHtml;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returns the stored ContentImage reference itself, not a copy.
         */
        public ContentImage getContentImage() {
            return contentImage;
        }
    }
}
