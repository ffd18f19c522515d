/*
 * Accepts a file only when it exists on disk, for use with directory listings.
 */
package com.lornetra.ui.midi;

import java.io.File;
import java.io.FileFilter;

final class ExistsFileFilter implements FileFilter {

  @Override
  public final boolean accept(File file) {
    if (file.exists()) {
      return true;
    }
    return false;
  }
}
