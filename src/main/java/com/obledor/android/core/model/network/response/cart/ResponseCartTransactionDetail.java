/*
 * Maps a reply whose "Result" is one CartTransactionItem, with status, error and messages held in
 * the ResponseObject envelope. Callers reach the item through getCartTransactionItem.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with one transaction of the cart.
 */
public class ResponseCartTransactionDetail extends ResponseObject implements Serializable {

    /**
     * The Java field name differs from the JSON key, and only the annotation ties the two
     * together. Renaming the field is harmless, but changing the annotation would break parsing.
     */
    @SerializedName("Result")
    private CartTransactionItem cartTransactionItem;

    /**
     * The five envelope arguments are passed up first, and the item is then stored as given, null
     * included.
     */
    public ResponseCartTransactionDetail(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, CartTransactionItem cartTransactionItem) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.cartTransactionItem = cartTransactionItem;
    }

    public CartTransactionItem getCartTransactionItem() {
        return cartTransactionItem;
    }
}
