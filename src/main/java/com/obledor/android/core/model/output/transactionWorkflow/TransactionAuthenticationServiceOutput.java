/*
 * Holds the result of a transaction authentication check: whether execution is allowed and which
 * credentials are still needed. Both constructors copy the supplied credentials into a new list,
 * keeping only those whose isRequested() returns true. The setter replaces that list with no
 * filtering.
 */
package com.obledor.android.core.model.output.transactionWorkflow;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionCredential;
import com.obledor.android.core.model.network.response.transactions.ResponseTransactionAuthenticationService;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionAuthenticationServiceOutput extends BaseOutput {

    /**
     * A primitive boolean, so it stays false whenever a constructor does not set it.
     */
    private boolean allowExecution;
    private ArrayList<TransactionCredential> requestedCredentials;

    /**
     * Both the credentials list and every element in it must be non-null, otherwise the loop
     * throws a NullPointerException. As an example, three credentials whose isRequested values are
     * true, false and true leave a new list holding the first and third, in their original order.
     */
    public TransactionAuthenticationServiceOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, boolean allowExecution, ArrayList<TransactionCredential> requestedCredentials) {
        super(error, status, extendedProperties, headers);
        this.allowExecution = allowExecution;

        this.requestedCredentials = new ArrayList<>();
        for (TransactionCredential transactionCredential : requestedCredentials) {
            if (transactionCredential.isRequested())
                this.requestedCredentials.add(transactionCredential);
        }

    }

    public ArrayList<TransactionCredential> getRequestedCredentials() {
        return requestedCredentials;
    }

    public boolean isAllowExecution() {
        return allowExecution;
    }

    public void setAllowExecution(boolean allowExecution) {
        this.allowExecution = allowExecution;
    }

    public void setRequestedCredentials(ArrayList<TransactionCredential> requestedCredentials) {
        this.requestedCredentials = requestedCredentials;
    }

    /**
     * The response must be non-null, because its error, status and headers are read before
     * anything else. Extended properties are passed to the base constructor as null.
     */
    public TransactionAuthenticationServiceOutput(ResponseTransactionAuthenticationService response) {
        super(response.getError(), response.getStatus(), null, response.getHeaders());

        // If the result is null, allowExecution stays false and requestedCredentials stays null
        // rather than empty, so callers must null-check the list. If a result is present, its
        // credential list must be non-null for the loop to run.
        if (response.getResult() != null) {
            ResponseTransactionAuthenticationService.ResponseTransactionAuthenticationServiceResult result = response.getResult();
            this.allowExecution = result.isAllowExecution();

            this.requestedCredentials = new ArrayList<>();
            for (TransactionCredential transactionCredential : result.getRequestedCredentials()) {
                if (transactionCredential.isRequested())
                    this.requestedCredentials.add(transactionCredential);
            }
        }

    }
}
