/*
 * Models the buy menu answer as a tree that Gson fills from JSON. Result holds Categories, each
 * category holds its Products and a Subcategories wrapper, and the wrapper holds
 * ListSubcategories, each with its own Products. The nested classes have no constructors or
 * setters, so only parsing fills them, and the getters return the parsed objects and lists
 * themselves.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The buy menu: its categories (airtime, data, electricity, lotteries, vouchers...), each with the
 * products that can be bought and, for some, subcategories with their own products. Categories
 * and products travel between the buy screens in bundles, so every part is serializable.
 */
public class ResponseBuyMenuOptions extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBuyMenuOptionsResult result;

    /**
     * Uses the five-argument ResponseObject constructor (error, messages, refresh flag, meta info,
     * status), unlike the eight-argument envelope of the other responses here.
     */
    public ResponseBuyMenuOptions(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ResponseBuyMenuOptionsResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public ResponseBuyMenuOptionsResult getResult() {
        return result;
    }

    /**
     * Plain Serializable rather than a ResponseResultObject, so this result has no extended
     * properties.
     */
    public static class ResponseBuyMenuOptionsResult implements Serializable {
        @SerializedName("Categories")
        private List<Categories> categories;

        public List<Categories> getCategories() {
            return categories;
        }
    }

    public static class Categories implements Serializable {
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("Description")
        private String description;
        @SerializedName("Notes")
        private List<String> notes;
        @SerializedName("Products")
        private List<Products> products;
        /**
         * A single wrapper object, not a list: the JSON nests a Subcategories object inside each
         * category, and that object's own Subcategories key holds the list, so the path is
         * getSubcategories().getSubcategories().
         */
        @SerializedName("Subcategories")
        private Subcategories subcategories;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getNotes() {
            return notes;
        }

        /**
         * These are only the category's own products; subcategory products sit in each
         * ListSubcategories, so both places must be read to see every product.
         */
        public List<Products> getProducts() {
            return products;
        }

        public Subcategories getSubcategories() {
            return subcategories;
        }
    }

    public static class Subcategories implements Serializable {
        @SerializedName("Subcategories")
        private List<ListSubcategories> subcategories;

        public List<ListSubcategories> getSubcategories() {
            return subcategories;
        }
    }

    public static class ListSubcategories implements Serializable {
        @SerializedName("Id")
        private Integer id;
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("Products")
        private List<Products> products;

        public Integer getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<Products> getProducts() {
            return products;
        }
    }

    public static class Products implements Serializable {
        /**
         * id and providerId are primitive ints, so a product missing either key gets 0, not null.
         */
        @SerializedName("Id")
        private int id;
        @SerializedName("ProviderId")
        private int providerId;
        @SerializedName("ProductCode")
        private String productCode;
        @SerializedName("ProductName")
        private String productName;
        /**
         * BigDecimal keeps the minimum and maximum amounts exact, so 9.99 stays 9.99 instead of
         * becoming the nearest double; compare amounts with compareTo, since equals also weighs
         * scale (5.0 vs 5.00).
         */
        @SerializedName("MinAmount")
        private BigDecimal minAmount;
        @SerializedName("MaxAmount")
        private BigDecimal maxAmount;
        /**
         * Fees arrives as text, not as a number, and is passed on unparsed.
         */
        @SerializedName("Fees")
        private String fees;

        public int getId() {
            return id;
        }

        public int getProviderId() {
            return providerId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public BigDecimal getMinAmount() {
            return minAmount;
        }

        public BigDecimal getMaxAmount() {
            return maxAmount;
        }

        public String getFees() {
            return fees;
        }
    }
}
