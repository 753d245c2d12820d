/*
 * Builds the request for a customer's products, filtered by integer type codes such as the TAG
 * constants. The constructor forwards the extended properties to RequestObject and stores the list
 * that Gson writes under the key types.
 */
package com.obledor.android.core.model.network.request.customerProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestCustomerProducts  extends RequestObject implements Serializable {

    /**
     * Fixed version number for Java serialization. Changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 3718608617669294805L;

    /**
     * The codes are not consecutive: for example, TERM_DEPOSIT_TAG is 17 and LOAN_TAG is 12. A new
     * code therefore cannot be worked out from its place in this list.
     */
    public static final int SAVING_ACCOUNT_TAG = 1;
    public static final int CREDIT_CARD_TAG = 2;
    public static final int DEBIT_CARD_TAG = 3;
    public static final int TERM_DEPOSIT_TAG = 17;
    public static final int CHEQUEBOOK_TAG = 8;
    public static final int CURRENT_ACCOUNT_TAG = 18;
    public static final int PREPAID_CARD_TAG = 19;
    public static final int LOAN_TAG = 12;

    @SerializedName("types")
    private List<Integer> types;

    /**
     * One static list, filled in an instance initializer of an anonymous subclass. It holds six
     * codes in the order current account, saving account, debit card, credit card, prepaid card,
     * loan. It leaves out TERM_DEPOSIT_TAG and CHEQUEBOOK_TAG. The constructor stores the list it
     * is given as is, so passing this one makes the request share it.
     */
    public static ArrayList<Integer> ALL_TYPES_OF_PRODUCTS = new ArrayList<Integer>() {
        {
            add(RequestCustomerProducts.CURRENT_ACCOUNT_TAG);
            add(RequestCustomerProducts.SAVING_ACCOUNT_TAG);
            add(RequestCustomerProducts.DEBIT_CARD_TAG);
            add(RequestCustomerProducts.CREDIT_CARD_TAG);
            add(RequestCustomerProducts.PREPAID_CARD_TAG);
            add(RequestCustomerProducts.LOAN_TAG);
        }
    };

    public RequestCustomerProducts(List<ExtendedPropertie> listExtendedProperties, List<Integer> types) {
        super(listExtendedProperties);
        this.types = types;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "RequestCustomerProducts{" + "types=" + types + '}';
    }
}
