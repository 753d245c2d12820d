/*
 * Pairs each execution status with a text description and a numeric code from 1 to 10, and
 * resolves a code to its description by a linear scan.
 */
package com.obledor.android.core.features.constants;

@Deprecated
public enum ExecutionStatusCodes {
    SUCCESS("Success", 1),
    FAILED("Failed", 2),
    SEND_TO_WORKFLOW("SendToWorkFlow", 3),
    STORE_AND_FORWARD("StoreAndForward", 4),
    SEND_STORE_AND_FORWARD("SendStoreAndForward", 5),
    PS2("PS2", 6),
    PENDING_AUTHORIZATION("PendingAuthorization",7),
    CART_PROCESS("CartProcess",8),
    SEND_TO_SCHEDULE("SendToSchedule",9),
    PARTIAL_EXECUTED("PartialExecuted",10);


    private String executionStatusCodeDescription;
    private int executionStatusCode;

    ExecutionStatusCodes(String description, int code) {
        executionStatusCodeDescription = description;
        executionStatusCode = code;
    }

    public int getExecutionStatusCode() {
        return executionStatusCode;
    }
    public String getExecutionStatusCodeDescription() {
        return executionStatusCodeDescription;
    }

    /**
     * For example, 3 returns "SendToWorkFlow", while a code outside 1 to 10 matches nothing and
     * yields null.
     */
    public static String getExecutionStatusDescription(int row) {
        for (ExecutionStatusCodes c : ExecutionStatusCodes.values()) {
            if (c.getExecutionStatusCode() == row)
                return c.getExecutionStatusCodeDescription();
        }
        return null;
    }

    /**
     * Because toString is overridden, it no longer returns the constant name; valueOf still
     * expects the name, such as SUCCESS, not this text.
     */
    @Override
    public String toString() {
        return "ExecutionStatusCodes{" +
                "executionStatusCodeDescription='" + executionStatusCodeDescription + '\'' +
                ", executionStatusCode=" + executionStatusCode +
                '}';
    }
}
