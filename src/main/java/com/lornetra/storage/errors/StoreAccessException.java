package com.lornetra.storage.errors;

/**
 * A store file could not be read or written.
 */
public class StoreAccessException extends StoreException {

  public StoreAccessException(String path, Throwable cause) {
    super(path, cause);
  }
}
