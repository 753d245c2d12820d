/*
 * Models a reply that lists currencies. The outer object hands the shared reply fields to
 * ResponseObject and wraps a nested result that Gson reads from the "Result" JSON member. The
 * result carries a count, a default currency as a string and the list of Currency objects, each
 * under its own capitalized JSON key. The count is stored as received and is never derived from or
 * checked against the list size.
 */
package com.obledor.android.core.model.network.response.currencies;

import com.obledor.android.core.model.network.objects.currencies.Currency;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCurrencies extends ResponseObject {
    /**
     * Version id that Java serialization uses to match stored and current forms of this class.
     */
    private static final long serialVersionUID = -4039614348485455777L;
    @SerializedName("Result")
    private ResponseCurrenciesResult result;

    public ResponseCurrencies(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metainfo, String correlationId, ResponseCurrenciesResult result) {
        super(error, messages, isInvalidSession, metainfo, correlationId);
        this.result = result;
    }

    public ResponseCurrenciesResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrenciesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCurrencies{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner, not static: every instance is tied to an enclosing ResponseCurrencies, and Java
     * serialization writes that enclosing object along with it.
     */
    public class ResponseCurrenciesResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * Boxed Integer, so it is null rather than zero when the constructor got null or the JSON
         * had no "CurrencyCount".
         */
        @SerializedName("CurrencyCount")
        private Integer currencyCount;
        @SerializedName("DefaultCurrency")
        private String defaultCurrency;
        @SerializedName("Currencies")
        private List<Currency> currencies = new ArrayList<>();

        public ResponseCurrenciesResult(List<ExtendedPropertie> extendedProperties, Integer currencyCount, String defaultCurrency, List<Currency> currencies) {
            // Extended properties are kept by ResponseResultObject; the other three values are
            // stored as given, with no null checks or copies.
            super(extendedProperties);
            this.currencyCount = currencyCount;
            this.defaultCurrency = defaultCurrency;
            this.currencies = currencies;

        }

        public List<Currency> getCurrencies() {
            return currencies;
        }

        public Integer getCurrencyCount() {
            return currencyCount;
        }

        public String getDefaultCurrency() {
            return defaultCurrency;
        }

        public void setCurrencies(List<Currency> currencies) {
            this.currencies = currencies;
        }

        public void setCurrencyCount(Integer currencyCount) {
            this.currencyCount = currencyCount;
        }

        public void setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
        }

        @Override
        public String toString() {
            // Only the default currency is quoted in the output; the count and the list are
            // printed bare, and the list uses each Currency's own toString.
            return "ResponseCurrenciesResult{" +
                    "currencyCount=" + currencyCount +
                    ", defaultCurrency='" + defaultCurrency + '\'' +
                    ", currencies=" + currencies +
                    '}';
        }

    }

}
