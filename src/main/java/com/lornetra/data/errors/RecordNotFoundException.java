package com.lornetra.data.errors;

import com.lornetra.storage.errors.StoreException;

/**
 * The store holds no record under the key asked for.
 */
public class RecordNotFoundException extends StoreException {

  public RecordNotFoundException(String key) {
    super(key, null);
  }
}
