/*
 * Models a server reply whose Result is a JSON array of countries, each with a default name, an
 * international code, an abbreviation and a list of translations. ResponseObject carries the
 * common status fields, CoreCountry maps one array entry, and CountryTranslation maps one entry of
 * a country's TranslationList. Gson therefore builds a three-level tree: response, then countries,
 * then translations. Both nested classes extend ResponseResultObject for extended properties and
 * implement Serializable. No code here searches, filters or sorts the lists, so they keep the
 * order Gson read from the JSON.
 */
package com.obledor.android.core.model.network.response.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCountriesList extends ResponseObject {


    /**
     * Unlike the single-object Result of the other responses, this Result is a list; a JSON null
     * or a missing key leaves the field null rather than an empty list.
     */
    @SerializedName("Result")
    private List<CoreCountry> result;


    public ResponseCountriesList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String internalCode, List<CoreCountry> result) {
        super(error, messages, success, metaInfo, internalCode);
        this.result = result;
    }

    public List<CoreCountry> getResult() {
        return result;
    }

    public void setResult(List<CoreCountry> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCountriesList{" +
                "result=" + result +
                '}';
    }


    /**
     * Declared static so Gson can create it on its own. It declares no serialVersionUID, so Java
     * computes one from the class shape, and changing its fields stops earlier serialized
     * instances from being read.
     */
    public static class CountryTranslation extends ResponseResultObject implements Serializable {

        /**
         * Abbreviation is stored on each translation and again on CoreCountry, and nothing here
         * checks that the two agree.
         */
        @SerializedName("Id")
        public Integer id;
        @SerializedName("Abbreviation")
        public String abbreviation;
        @SerializedName("TranslatedName")
        public String translatedName;
        /**
         * LanguageTarget is a plain String with no normalising, so a caller comparing it with a
         * locale must match the server's exact spelling and case.
         */
        @SerializedName("LanguageTarget")
        public String languageTarget;


        /**
         * Stores its arguments as given after passing extended properties up. Gson's default setup
         * does not use this constructor, because there is no no-argument form; Gson then allocates
         * the object without running any constructor.
         */
        public CountryTranslation(List<ExtendedPropertie> extendedProperties,
                                  Integer id, String abbreviation, String translatedName, String languageTarget) {
            super(extendedProperties);
            this.id = id;
            this.abbreviation = abbreviation;
            this.translatedName = translatedName;
            this.languageTarget = languageTarget;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public Integer getId() {
            return id;
        }

        public String getLanguageTarget() {
            return languageTarget;
        }

        public String getTranslatedName() {
            return translatedName;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLanguageTarget(String languageTarget) {
            this.languageTarget = languageTarget;
        }

        public void setTranslatedName(String translatedName) {
            this.translatedName = translatedName;
        }

        @Override
        public String toString() {
            return "CountryTranslation{" +
                    "id=" + id +
                    ", abbreviation='" + abbreviation + '\'' +
                    ", translatedName='" + translatedName + '\'' +
                    ", languageTarget='" + languageTarget + '\'' +
                    '}';
        }
    }

    /**
     * Maps one country entry, with its names in other languages held as CountryTranslation items
     * in translationList.
     */
    public static class CoreCountry extends ResponseResultObject implements Serializable {


        @SerializedName("DefaultName")
        public String defaultName;
        /**
         * InternationalCode and Abbreviation are Strings, so their text reaches callers exactly as
         * the server sent it, with no numeric parsing.
         */
        @SerializedName("InternationalCode")
        public String internationalCode;
        @SerializedName("Abbreviation")
        public String abbreviation;
        /**
         * Stays null if the JSON has no TranslationList; toString prints it through List.toString,
         * which in turn calls each CountryTranslation.toString.
         */
        @SerializedName("TranslationList")
        public List<CountryTranslation> translationList;


        public CoreCountry(List<ExtendedPropertie> extendedProperties, String defaultName, String internationalCode,
                           String abbreviation, List<CountryTranslation> translationList) {
            super(extendedProperties);
            this.defaultName = defaultName;
            this.internationalCode = internationalCode;
            this.abbreviation = abbreviation;
            this.translationList = translationList;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public List<CountryTranslation> getTranslationList() {
            return translationList;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setTranslationList(List<CountryTranslation> translationList) {
            this.translationList = translationList;
        }

        @Override
        public String toString() {
            return "CoreCountry{" +
                    "defaultName='" + defaultName + '\'' +
                    ", internationalCode='" + internationalCode + '\'' +
                    ", abbreviation='" + abbreviation + '\'' +
                    ", translationList=" + translationList +
                    '}';
        }
    }
}
