/*
 * Models a response whose Result key holds a list of SocialBankingCrossContacts read from the JSON
 * key Items. The outer class forwards the shared response fields to ResponseObject and keeps the
 * result. The inner class forwards extended properties to ResponseResultObject and stores the
 * list. The result class is inner and non-static, so manual construction goes through an outer
 * instance, as outer.new ResponseSocialBankingCrossContactSubscriptionsResult(...).
 */
package com.obledor.android.core.model.network.response.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSocialBankingCrossContactSubscriptions extends ResponseObject {
    @SerializedName("Result")
    private ResponseSocialBankingCrossContactSubscriptionsResult result;

    public ResponseSocialBankingCrossContactSubscriptions(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String exceptionMessage, ResponseSocialBankingCrossContactSubscriptionsResult result) {
        super(error, apiMessagesList, success, metaInfo, exceptionMessage);
        this.result = result;
    }

    public ResponseSocialBankingCrossContactSubscriptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseSocialBankingCrossContactSubscriptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSocialBankingCrossContactSubscriptions{" +
                "result=" + result +
                '}';
    }

    public class ResponseSocialBankingCrossContactSubscriptionsResult extends ResponseResultObject implements Serializable {
        /**
         * Gson reads the key Items into this differently named field, so renaming the field leaves
         * the JSON format unchanged, while changing the annotation does not.
         */
        @SerializedName("Items")
        private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

        public ResponseSocialBankingCrossContactSubscriptionsResult(List<ExtendedPropertie> extendedProperties, List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
            super(extendedProperties);
            // Stores the caller's list directly, with no copy, so a null argument leaves the field
            // null.
            this.socialBankingCrossContactsList = socialBankingCrossContactsList;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object.
         */
        public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
            return socialBankingCrossContactsList;
        }

        public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
            this.socialBankingCrossContactsList = socialBankingCrossContactsList;
        }

        @Override
        public String toString() {
            // Prints each contact through the list's own toString, so the output grows with the
            // number of contacts.
            return "ResponseSocialBankingCrossContactSubscriptionsResult{" +
                    "socialBankingCrossContactsList=" + socialBankingCrossContactsList +
                    '}';
        }
    }
}
