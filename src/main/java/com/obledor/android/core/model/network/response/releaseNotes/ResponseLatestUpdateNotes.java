/*
 * Holds the server reply for the newest app update as two Gson-mapped types. The outer class adds
 * one Result object to the shared envelope fields that ResponseObject keeps. The inner result
 * class carries the update's title, date, number, mandatory flag, list of release notes, download
 * links for both platforms and a count. Gson fills the fields by matching JSON keys to the
 * @SerializedName values, so those keys, not the Java field names, define the wire format. Nothing
 * here checks or derives a value: a key missing from the reply leaves its field null.
 */
package com.obledor.android.core.model.network.response.releaseNotes;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLatestUpdateNotes extends ResponseObject {
    
    private static final long serialVersionUID = -4039614348485455777L;
    
    /**
     * Filled from the JSON key "Result"; it is null when the reply has no such key, so check it
     * before calling the inner getters.
     */
    @SerializedName("Result")
    private ResponseLatestUpdateNotesResult result;
    
    /**
     * The first five arguments pass unchanged to ResponseObject, which owns the envelope fields;
     * only result is stored here. Gson does not call this constructor when reading JSON, so it
     * serves code that builds a response by hand.
     */
    public ResponseLatestUpdateNotes(ErrorObj Error, List<ApiMessages> ApiMessages,
                                     Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, ResponseLatestUpdateNotesResult result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }
    
    public ResponseLatestUpdateNotesResult getResult() {
        return result;
    }
    
    public void setResult(ResponseLatestUpdateNotesResult result) {
        this.result = result;
    }
    
    @Override
    public String toString() {
        return "ResponseLatestUpdateNotes{" +
                "result=" + result +
                '}';
    }
    
    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * ResponseLatestUpdateNotes, and code that builds one by hand writes outer.new
     * ResponseLatestUpdateNotesResult(...). ExtendedProperties goes to ResponseResultObject and
     * the other fields map one to one onto the JSON keys below.
     */
    public class ResponseLatestUpdateNotesResult extends ResponseResultObject implements Serializable {
        
        /**
         * Stream version for Java serialization of the result; data written under a different
         * value fails to read back with InvalidClassException.
         */
        private static final long serialVersionUID = 3612144261098973824L;
        
        @SerializedName("Title")
        private String title;
        
        /**
         * Kept as the raw string from the reply, with no parsing, so its format is whatever the
         * server sends.
         */
        @SerializedName("Date")
        private String date;
        
        @SerializedName("Number")
        private String number;
        
        /**
         * A boxed Boolean has three states: true, false, and null when the key is missing.
         * Unboxing a null into a plain boolean throws NullPointerException.
         */
        @SerializedName("IsMandatory")
        private Boolean isMandatory;
        
        /**
         * Kept by reference, and getReleaseNotes returns the same list, so a caller's changes to
         * it show up in this object.
         */
        @SerializedName("ReleaseNotes")
        private List<ReleaseNote> releaseNotes;
        
        @SerializedName("AndroidDownloadLink")
        private String androidDownloadLink;
        
        @SerializedName("IosDownloadLink")
        private String iosDownloadLink;
        
        /**
         * Read as sent; nothing here checks it against the size of releaseNotes.
         */
        @SerializedName("Count")
        private Integer count;
        
        /**
         * Stores every argument as given, with no null checks and no copies; the list stays shared
         * with the caller.
         */
        public ResponseLatestUpdateNotesResult(List<ExtendedPropertie> ExtendedProperties,
                                               String title, String date, String number, Boolean isMandatory,
                                               List<ReleaseNote> releaseNotes, String androidDownloadLink,
                                               String iosDownloadLink, Integer count) {
            super(ExtendedProperties);
            this.title = title;
            this.date = date;
            this.number = number;
            this.isMandatory = isMandatory;
            this.releaseNotes = releaseNotes;
            this.androidDownloadLink = androidDownloadLink;
            this.iosDownloadLink = iosDownloadLink;
            this.count = count;
        }
        
        public String getAndroidDownloadLink() {
            return androidDownloadLink;
        }
        
        public Integer getCount() {
            return count;
        }
        
        public String getDate() {
            return date;
        }
        
        public String getIosDownloadLink() {
            return iosDownloadLink;
        }
        
        /**
         * The getter and setter drop the "is" of the field name, so bean-style tools see a
         * property named mandatory.
         */
        public Boolean getMandatory() {
            return isMandatory;
        }
        
        public String getNumber() {
            return number;
        }
        
        public List<ReleaseNote> getReleaseNotes() {
            return releaseNotes;
        }
        
        public String getTitle() {
            return title;
        }
        
        public void setAndroidDownloadLink(String androidDownloadLink) {
            this.androidDownloadLink = androidDownloadLink;
        }
        
        public void setCount(Integer count) {
            this.count = count;
        }
        
        public void setDate(String date) {
            this.date = date;
        }
        
        public void setIosDownloadLink(String iosDownloadLink) {
            this.iosDownloadLink = iosDownloadLink;
        }
        
        public void setMandatory(Boolean mandatory) {
            isMandatory = mandatory;
        }
        
        public void setNumber(String number) {
            this.number = number;
        }
        
        public void setReleaseNotes(List<ReleaseNote> releaseNotes) {
            this.releaseNotes = releaseNotes;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
        
        /**
         * String fields appear in single quotes and nulls print as null. For a title of "Fixes"
         * and a count of 2, the text begins ResponseLatestUpdateNotesResult{title='Fixes' and
         * contains count=2. The release notes print through the list's own toString.
         */
        @Override
        public String toString() {
            return "ResponseLatestUpdateNotesResult{" +
                    "title='" + title + '\'' +
                    ", date='" + date + '\'' +
                    ", number='" + number + '\'' +
                    ", isMandatory=" + isMandatory +
                    ", releaseNotes=" + releaseNotes +
                    ", androidDownloadLink='" + androidDownloadLink + '\'' +
                    ", iosDownloadLink='" + iosDownloadLink + '\'' +
                    ", count=" + count +
                    '}';
        }
    }
}
