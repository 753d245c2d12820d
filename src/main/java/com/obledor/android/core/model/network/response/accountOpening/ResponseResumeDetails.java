/*
 * Models a server reply whose Result holds a list of titled sections, each mapping string keys to
 * string values. ResponseObject carries the status fields, AccountOpeningResumeDetailsOut wraps
 * the ResumeDetailInfo array, and each ApiResumeDetailUserData pairs a title with a Details JSON
 * object read into a HashMap. Unlike the other responses, these nested classes do not extend
 * ResponseResultObject, so they carry no extended properties.
 */
package com.obledor.android.core.model.network.response.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseResumeDetails extends ResponseObject {

    private static final long serialVersionUID = 5469939653242353105L;

    @SerializedName("Result")
    private AccountOpeningResumeDetailsOut result;

    public ResponseResumeDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String internalCode, AccountOpeningResumeDetailsOut result) {
        super(error, messages, success, metaInfo, internalCode);
        this.result = result;
    }

    public AccountOpeningResumeDetailsOut getResult() {
        return result;
    }

    public void setResult(AccountOpeningResumeDetailsOut result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePhoneCodes{" + "result=" + result + '}';
    }

    public static class AccountOpeningResumeDetailsOut implements Serializable {

        private static final long serialVersionUID = 21270486171009869L;

        /**
         * Gson fills this with an ArrayList in JSON order, so the sections keep the server's
         * ordering.
         */
        @SerializedName("ResumeDetailInfo")
        public List<ApiResumeDetailUserData> resumeDetailInfo;

        public AccountOpeningResumeDetailsOut(List<ApiResumeDetailUserData> resumeDetailInfo) {
            this.resumeDetailInfo = resumeDetailInfo;
        }

        public List<ApiResumeDetailUserData> getResumeDetailInfo() {
            return resumeDetailInfo;
        }

        public void setResumeDetailInfo(List<ApiResumeDetailUserData> resumeDetailInfo) {
            this.resumeDetailInfo = resumeDetailInfo;
        }

        @Override
        public String toString() {
            // Calls resumeDetailInfo.toString() explicitly, so a null list throws
            // NullPointerException here, whereas string concatenation of a null field would print
            // "null".
            return "{" + ", ResumeDetailInfo=" + resumeDetailInfo.toString() + '}';
        }
    }

    public static class ApiResumeDetailUserData implements Serializable {

        private static final long serialVersionUID = 5053342356436520474L;
        @SerializedName("Title")
        public String title;
        /**
         * Declared as HashMap rather than Map, so Gson builds a HashMap and the JSON order of the
         * Details keys is lost; iterating it gives hash order.
         */
        @SerializedName("Details")
        public HashMap<String, String> details;

        public ApiResumeDetailUserData(String title, HashMap<String, String> details) {
            this.title = title;
            this.details = details;
        }

        public HashMap<String, String> getDetails() {
            return details;
        }

        public String getTitle() {
            return title;
        }

        public void setDetails(HashMap<String, String> details) {
            this.details = details;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Like the wrapper's toString, this calls details.toString() directly, so a null
            // details map throws NullPointerException.
            return "{" + "Title=" + '\'' + title + '\'' + ',' + "Details=" + details.toString() + '}';
        }
    }
}
