/*
 * Checks a user's transaction limits response against one limit type. It keeps the returned pairs
 * of limit and time unit, and sets isValid to false when the requested type appears among them.
 * The constructor stores the pair list and scans it for a pair whose limit type id matches the
 * given type's id. After construction, the getters and setters expose the flag and the list.
 */
package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.features.constants.userTransactionLimit.UserTransactionLimitType;
import com.obledor.android.core.model.network.response.transactions.ResponseUserTransactionLimits;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class UserTransactionLimitsOutput extends BaseOutput {
    /**
     * Starts as true, so it becomes false only when the scan finds a matching pair.
     */
    private boolean isValid = true;
    private List<ResponseUserTransactionLimits.PairLimitTimeUnit> pairLimitTimeUnitList;

    public UserTransactionLimitsOutput(UserTransactionLimitType userTransactionLimitType, ResponseUserTransactionLimits response) {
        super(response.getError(), response.getStatus(), new ArrayList<>(), response.getHeaders());
        // A null result leaves isValid true and the list null; the response's error is kept.
        if (response.getResult() != null) {
            // When totalCount is zero or negative, the scan is skipped and an empty list is
            // stored, so isValid stays true. The result's list is used only when the count is
            // positive, and it must then be non-null.
            if (response.getResult().getTotalCount() > 0) {
                pairLimitTimeUnitList = response.getResult().getPairLimitTimeUnitList();

                for (ResponseUserTransactionLimits.PairLimitTimeUnit pairLimitTimeUnit : pairLimitTimeUnitList) {
                    // equals is called on the pair's id, so a pair with a null limit type id
                    // throws a NullPointerException. The loop stops at the first match. For
                    // example, with ids 2, 5 and 7 and a requested id of 5, isValid is cleared at
                    // the second pair and the third is never checked.
                    if (pairLimitTimeUnit.getLimitTypeId().equals(userTransactionLimitType.getTypeId())) {
                        isValid = false;
                        break;
                    }

                }
            } else {
                pairLimitTimeUnitList = new ArrayList<>();
            }
        }
        
    }

    public List<ResponseUserTransactionLimits.PairLimitTimeUnit> getPairLimitTimeUnitList() {
        return pairLimitTimeUnitList;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setPairLimitTimeUnitList(List<ResponseUserTransactionLimits.PairLimitTimeUnit> pairLimitTimeUnitList) {
        this.pairLimitTimeUnitList = pairLimitTimeUnitList;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Prints the flag and the list's own toString. The base fields are left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserTransactionLimitsOutput{");
        sb.append("isValid=").append(isValid);
        sb.append(", pairLimitTimeUnitList=").append(pairLimitTimeUnitList);
        sb.append('}');
        return sb.toString();
    }
}
