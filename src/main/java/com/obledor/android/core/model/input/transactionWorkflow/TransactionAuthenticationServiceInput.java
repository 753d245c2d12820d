/*
 * Holds a transaction authentication request: a transaction-level flag, the transaction id and a
 * string map of authentication values, with the BaseInput language, extended properties and
 * optionally channel info. The two constructors differ only in whether channelInfo is forwarded,
 * and each sets all three fields.
 */
package com.obledor.android.core.model.input.transactionWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class TransactionAuthenticationServiceInput extends BaseInput {

    /**
     * Primitive boolean and int, so neither can be null; this class does not override toString, so
     * its string form comes from its superclasses.
     */
    private boolean transactionLevel;
    private int transactionId;
    /**
     * Kept as the caller's own map instance, so entries added to that map after construction
     * travel with this object.
     */
    private HashMap<String, String> hashMapForTransactionAuthentication;

    public TransactionAuthenticationServiceInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo, boolean transactionLevel, int transactionId, HashMap<String, String> hashMapForTransactionAuthentication) {
        super(languageId, extendedProperties, channelInfo);
        this.transactionLevel = transactionLevel;
        this.transactionId = transactionId;
        this.hashMapForTransactionAuthentication = hashMapForTransactionAuthentication;
    }

    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return hashMapForTransactionAuthentication;
    }

    public int getTransactionId() {
        return transactionId;
    }

    /**
     * The boolean getter uses the is- prefix, so JavaBeans-style tools see the property as
     * transactionLevel.
     */
    public boolean isTransactionLevel() {
        return transactionLevel;
    }

    public void setHashMapForTransactionAuthentication(HashMap<String, String> hashMapForTransactionAuthentication) {
        this.hashMapForTransactionAuthentication = hashMapForTransactionAuthentication;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLevel(boolean transactionLevel) {
        this.transactionLevel = transactionLevel;
    }

    public TransactionAuthenticationServiceInput(Integer languageId, List<ExtendedPropertie> extendedProperties, boolean transactionLevel, int transactionId, HashMap<String, String> hashMapForTransactionAuthentication) {
        super(languageId, extendedProperties);
        this.transactionLevel = transactionLevel;
        this.transactionId = transactionId;
        this.hashMapForTransactionAuthentication = hashMapForTransactionAuthentication;
    }
}
