package com.fensatia.sdk.internal;

/**
 * Two fixed object identifiers that differ only in one arc, 13 versus 14.
 */
public interface OidConstants {
    ObjectId firstOid = new ObjectId("0.4.0.127.0.15.1.1.13.0");
    ObjectId secondOid = new ObjectId("0.4.0.127.0.15.1.1.14.0");
}
