/*
 * Declares storage of enrolment entries by string key, readable as a map or as an item collection.
 */
package com.fensatia.sdk.internal;

import java.lang.String;
import java.util.Collection;
import java.util.Map;

public interface EnrolmentStore {

    void putEntry(final String key, final EnrolmentData.Entry enrolment);

    Collection<EnrolmentItem> getItems();

    Map<String, EnrolmentData.Entry> getEntries();
}
