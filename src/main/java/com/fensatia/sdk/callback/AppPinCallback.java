/*
 * Receives the entered App PIN, or an error; both methods declare checked reflection exceptions
 * that callers must handle.
 */
package com.fensatia.sdk.callback;

import java.lang.reflect.InvocationTargetException;

public interface AppPinCallback {
  void onSuccess(String pin) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
  void onError() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
