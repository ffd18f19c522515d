package com.lornetra.storage.errors;

/**
 * A key/value store could not give what was asked of it.
 */
public class StoreException extends Exception {

  public StoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
