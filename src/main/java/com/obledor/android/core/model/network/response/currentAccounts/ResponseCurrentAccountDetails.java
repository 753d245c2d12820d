/*
 * Models the detail reply for one current account. The outer object passes the shared reply fields
 * to ResponseObject and holds a nested result that Gson fills from the "Result" JSON member. The
 * result groups four parts under their own JSON keys: the list of holders, an address, the IBAN
 * data and the GenericAccount itself. Callers get each part through getResult() followed by the
 * matching getter, and each setter replaces one part without touching the others.
 */
package com.obledor.android.core.model.network.response.currentAccounts;

import com.obledor.android.core.model.network.objects.accounts.AccountAddress;
import com.obledor.android.core.model.network.objects.accounts.AccountHolder;
import com.obledor.android.core.model.network.objects.accounts.AccountIban;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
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

public class ResponseCurrentAccountDetails extends ResponseObject implements Serializable {
    /**
     * Version id that Java serialization checks when reading stored instances of the outer class.
     */
    private static final long serialVersionUID = 7640121187065604171L;
    @SerializedName("Result")
    private ResponseCurrentAccountDetailsResult result;

    public ResponseCurrentAccountDetails(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metainfo, String correlationId, ResponseCurrentAccountDetailsResult result) {
        super(error, messages, isInvalidSession, metainfo, correlationId);
        this.result = result;
    }

    public ResponseCurrentAccountDetailsResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountDetailsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCurrentAccountDetails{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class bound to an enclosing ResponseCurrentAccountDetails; creating one directly needs
     * an outer instance, as in details.new ResponseCurrentAccountDetailsResult(...), and
     * serializing it also writes that outer object.
     */
    public class ResponseCurrentAccountDetailsResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 652588452213238245L;
        @SerializedName("AccountHolders")
        private List<AccountHolder> accountHolders = new ArrayList<>();
        /**
         * Filled only from the JSON member with exactly this key; Gson key matching is
         * case-sensitive, so any other spelling leaves the field null.
         */
        @SerializedName("AccountAdress")
        private AccountAddress accountAdress;
        @SerializedName("AccountIban")
        private AccountIban accountIban;
        @SerializedName("Account")
        private GenericAccount account;

        /**
         * Stores each argument as given, without copying or null checks; extended properties go to
         * ResponseResultObject.
         */
        public ResponseCurrentAccountDetailsResult(List<ExtendedPropertie> extendedProperties, List<AccountHolder> accountHolders, AccountAddress accountAdress, AccountIban accountIban, GenericAccount account) {
            super(extendedProperties);
            this.accountHolders = accountHolders;
            this.accountAdress = accountAdress;
            this.accountIban = accountIban;
            this.account = account;
        }


        public GenericAccount getAccount() {
            return account;
        }

        public AccountAddress getAccountAdress() {
            return accountAdress;
        }

        public List<AccountHolder> getAccountHolders() {
            return accountHolders;
        }

        public AccountIban getAccountIban() {
            return accountIban;
        }

        public void setAccount(GenericAccount account) {
            this.account = account;
        }

        public void setAccountAdress(AccountAddress accountAdress) {
            this.accountAdress = accountAdress;
        }

        public void setAccountHolders(List<AccountHolder> accountHolders) {
            this.accountHolders = accountHolders;
        }

        public void setAccountIban(AccountIban accountIban) {
            this.accountIban = accountIban;
        }

        @Override
        public String toString() {
            // Each part is rendered by its own toString, so the output is only as detailed as
            // those classes make it; null parts print as "null".
            return "ResponseCurrentAccountDetailsResult{" +
                    "accountHolders=" + accountHolders +
                    ", accountAdress=" + accountAdress +
                    ", accountIban=" + accountIban +
                    ", account=" + account +
                    '}';
        }
    }

}
