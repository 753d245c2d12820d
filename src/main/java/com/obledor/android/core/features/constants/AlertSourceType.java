/*
 * Maps alert categories to the numeric type ids 1 to 6, with a linear lookup by id.
 */
package com.obledor.android.core.features.constants;

import java.io.Serializable;

public enum AlertSourceType implements Serializable {
    Account(1),
    Security(2),
    Transactions(3),
    Business(4),
    Generic(5),
    Other(6);

    private int id;

    AlertSourceType(int iD) {
        this.id = iD;
    }

    public static AlertSourceType getAlertSourceType(int typeId) {
        for (AlertSourceType as : AlertSourceType.values()) {
            if (as.getTypeId() == typeId)
                return as;
        }
        // Ids outside 1 to 6 return null, so callers must check the result for null.
        return null;
    }

    /**
     * This overloads equals for an int and does not override Object.equals.
     */
    public boolean equals(int other) {
        return id == other;
    }

    public int getTypeId() {
        return id;
    }
}
