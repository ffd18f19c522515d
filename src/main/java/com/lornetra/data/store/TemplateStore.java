package com.lornetra.data.store;

import com.lornetra.data.errors.RecordNotFoundException;
import com.lornetra.storage.errors.StoreAccessException;
import com.lornetra.ui.widgets.SerializableBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * A file of text records by key (a java.util.Properties file), read whole when opened and
 * written whole by save, or by close when a record changed. A missing file opens as an empty
 * store and is created on the first write.
 */
public final class TemplateStore {

  private final File file;

  private final Properties records;

  private boolean changed;

  public TemplateStore(String path) throws StoreAccessException {
    this(path, 8);
  }

  /**
   * n is the number of records expected.
   */
  public TemplateStore(String path, int n) throws StoreAccessException {
    file = new File(path);
    records = new Properties(n);
    refresh();
  }

  /**
   * Throws RecordNotFoundException when no record has this key.
   */
  public final String get(String key) throws RecordNotFoundException {
    String value = records.getProperty(key);
    if (value == null) {
      throw new RecordNotFoundException(key);
    }
    return value;
  }

  public final void put(String key, String value) {
    records.setProperty(key, value);
    changed = true;
  }

  public final void save() throws StoreAccessException {
    try {
      write();
    } catch (IOException e) {
      throw new StoreAccessException(file.getPath(), e);
    }
  }

  /**
   * Stores the text form of value under key and writes the file.
   */
  public final void save(String key, SerializableBase value) throws StoreAccessException {
    put(key, value.toString());
    save();
  }

  /**
   * Reads the file again, dropping records put since the last write.
   */
  public final void refresh() throws StoreAccessException {
    records.clear();
    changed = false;
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        records.load(in);
      } catch (IOException e) {
        throw new StoreAccessException(file.getPath(), e);
      }
    }
  }

  /**
   * Writes the file if a record changed since it was read or written.
   */
  public final void close() {
    if (changed) {
      try {
        write();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  private void write() throws IOException {
    File dir = file.getAbsoluteFile().getParentFile();
    if (dir != null) {
      dir.mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      records.store(out, null);
    }
    changed = false;
  }
}
