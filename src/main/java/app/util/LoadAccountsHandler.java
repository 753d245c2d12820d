/*
 * Reads the loadaccounts response header and stores its parsed LoadAccounts in SessionState. A
 * null response, missing headers, or an absent or empty header list leaves the session unchanged.
 */
package app.util;

import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.List;

import app.session.SessionState;
import za.co.melvono.africanbank.Objects.LoadAccounts;

public class LoadAccountsHandler {
    public static void storeLoadAccounts(ResponseCustomerProducts response) {
        if (response != null && response.getHeaders() != null && !response.getHeaders().isEmpty()) {
            List<String> loadAccountList = response.getHeaders().get("loadaccounts");
            if (loadAccountList != null && !loadAccountList.isEmpty()) {
                // Only the header's first value is parsed; any further values are ignored.
                LoadAccounts loadAccounts = JsonUtils.fromJson(loadAccountList.get(0), LoadAccounts.class);
                SessionState.getInstance().setLoadAccounts(loadAccounts);
            }
        }
    }
}
