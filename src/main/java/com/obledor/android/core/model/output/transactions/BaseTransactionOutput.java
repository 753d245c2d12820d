package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.BaseOutput;

/**
 * Output of a transaction call: the error, status and headers of its response. A null response
 * gives an empty output.
 */
public class BaseTransactionOutput extends BaseOutput {

    public BaseTransactionOutput(ResponseObject response) {
        // Only error, status and headers are carried over. Messages, meta info and progress are
        // not.
        if (response != null) {
            setBaseError(response.getError());
            setBaseStatus(response.getStatus());
            setHeaders(response.getHeaders());
        }
    }
}
