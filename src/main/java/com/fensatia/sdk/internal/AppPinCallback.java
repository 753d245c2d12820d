/*
 * Declares string-keyed operations that return sets of entries, names and values, plus set, put
 * and remove; implementations decide the storage.
 */
package com.fensatia.sdk.internal;

import java.util.Set;

public interface AppPinCallback {
  Set<String> getEntries(String argument);
  void set(String argumentName0, String argumentValue1);
  Set<String> getNames(String argument);
  void remove(String argument);
  Set<String> getValues(String argument);
  void put(String argumentName0, String argumentValue1, String argumentValue2);
}
