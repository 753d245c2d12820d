package com.obledor.android.core.features.constants.userTransactionLimit;

/**
 * A kind of user transaction limit, known by the limit type id that the server gives it.
 */
public class UserTransactionLimitType {

    private final Integer typeId;

    /**
     * The id may be null. It is stored and returned as given.
     */
    public UserTransactionLimitType(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getTypeId() {
        return typeId;
    }
}
