/*
 * Builds two paths once, at class load, from the same directory: the directory with a trailing
 * separator, and a named .so file inside it.
 */
package app.paths;

import com.google.android.play.core.appupdate.t_2;

import storage.PathUtils;

import java.io.File;

public final class Paths {
  public static final String dirPath;
  public static final String libraryPath;

  static {
    dirPath = PathUtils.getDirectoryPath(t_2.F()) + File.separator;
    libraryPath = PathUtils.getDirectoryPath(t_2.F()) + File.separator + "libVdr.so";
  }
}
