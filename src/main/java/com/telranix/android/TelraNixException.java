package com.telranix.android;

/**
 * Raised when the page script rejects the collection with a message.
 */
class TelraNixException extends Exception {

  public TelraNixException(String message) {
    super(message);
  }
}
