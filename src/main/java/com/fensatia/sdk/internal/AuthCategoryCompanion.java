/*
 * Defines fixed statuses as code/message pairs and turns them into StatusInfo objects. Plain
 * statuses are copied as they are, while QueryError entries carry a format string that is filled
 * with a caller's value when converted.
 */
package com.fensatia.sdk.internal;

public final class AuthCategoryCompanion {
    /**
     * NONE carries code 0 and a null message, so a StatusInfo built from it has no message text.
     */
    public static final AuthCategoryCompanion NONE;
    public static final AuthCategoryCompanion SERVICE_DISABLED;
    public static final AuthCategoryCompanion PERMISSIONS_REQUIRED;
    public static final AuthCategoryCompanion TIMEOUT = new AuthCategoryCompanion(302, "Error: timeout");
    private static int flowSeed = 1;
    private static int flowIndex;
    public final java.lang.String message;
    public final int code;

    private AuthCategoryCompanion(int code, java.lang.String message) {
        this.code = code;
        this.message = message;
    }

    static {
        NONE = new AuthCategoryCompanion(0, null);
        SERVICE_DISABLED = new AuthCategoryCompanion(201, "Warning: service is disabled");
        PERMISSIONS_REQUIRED = new AuthCategoryCompanion(202, "Warning: permissions required");
        flowSeed = (flowIndex + 31) % 128;
    }

    /**
     * Builds a new StatusInfo holding the status's code and message; a null argument throws
     * NullPointerException on the first field read.
     */
    public static StatusInfo toResult(AuthCategoryCompanion authCategoryCompanion) {
        StatusInfo info = new StatusInfo();
        info.code = authCategoryCompanion.code;
        info.message = authCategoryCompanion.message;
        flowSeed = (flowIndex + 29) % 128;
        return info;
    }

    /**
     * Query errors numbered 101 to 104, each with one %s placeholder for the item or parameter
     * name.
     */
    public static final class QueryError {
        private static int flowSeed = 1;
        public static final QueryError PARAMETER_MISSING;
        public static final QueryError ITEM_NOT_SUPPORTED = new QueryError(101, "Query item not supported: %s");
        private static int flowIndex;
        public static final QueryError PARAMETER_NOT_SUPPORTED = new QueryError(102, "Query parameter not supported: %s");
        public static final QueryError PARAMETER_CORRUPT;
        public final java.lang.String format;
        public final int code;

        private QueryError(int code, java.lang.String format) {
            this.code = code;
            this.format = format;
        }

        static {
            PARAMETER_MISSING = new QueryError(103, "Query parameter missing: %s");
            PARAMETER_CORRUPT = new QueryError(104, "Query parameter corrupt: %s");
            flowIndex = (flowSeed + 37) % 128;
        }
    }

    /**
     * Fills the error's pattern with value through String.format, e.g. PARAMETER_MISSING with "id"
     * sets code 103 and message "Query parameter missing: id"; a null value is printed as the text
     * null.
     */
    public static StatusInfo toQueryResult(QueryError error, java.lang.String value) {
        StatusInfo info = new StatusInfo();
        info.code = error.code;
        info.message = java.lang.String.format(error.format, value);
        int i = flowSeed + 15;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return info;
    }
}
