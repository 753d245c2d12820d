/*
 * Static helpers for the native collector. They report its version, search directories for an
 * executable file, and convert strings to and from a percent encoding in the style of JavaScript
 * escape(). javascriptUnescape reverses the %XX and %uXXXX forms that javascriptEscape writes.
 */
package com.telranix.android;

import android.text.TextUtils;

import java.io.File;
import java.util.Collection;

class CollectorUtils {

  private CollectorUtils() {}

  public static String getVersion() {
    return com.telranix.android.Constants.NATIVE_COLLECTOR_VERSION;
  }

  /**
   * Returns the first path, in iteration order, whose file can be executed, or null if none can. A
   * SecurityException on one path is treated as not found.
   */
  public static File findExecutable(Collection<String> paths, String executable) {
    for (String path : paths) {
      File file = new File(new File(path), executable);
      try {
        if (file.canExecute()) {
          return file;
        }
      } catch (SecurityException e) {
        // Not accessible; try the next path.
      }
    }
    return null;
  }

  public static String javascriptEscape(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }

    final StringBuilder sb = new StringBuilder();
    // Copies each run of unescaped characters with one substring call per escape. For example, "a
    // b" becomes "a" + "%20" + "b".
    int pos = 0; // position in str after last escaped char
    for (int i = 0; i < str.length(); i++) {
      final char ch = str.charAt(i);

      final String pattern;
      if ((ch >= '0') && (ch <= '9')
          || (ch >= 'A') && (ch <= 'Z')
          || (ch >= 'a') && (ch <= 'z')
          || (ch == '@')
          || (ch == '*')
          || (ch == '_')
          || (ch == '+')
          || (ch == '-')
          || (ch == '.')
          || (ch == '/')) {
        continue; // do not escape
      } else if (ch < 256) {
        // Characters below 256 get two hex digits, so 'é' (0xE9) becomes %E9. All other characters
        // get %u and four digits, so '€' becomes %u20AC.
        pattern = "%%%02X";
      } else {
        pattern = "%%u%04X";
      }

      sb.append(str.substring(pos, i));
      sb.append(String.format(pattern, (int) ch));
      pos = i + 1;
    }
    sb.append(str.substring(pos));

    return sb.toString();
  }

  public static String javascriptUnescape(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }

    final StringBuilder sb = new StringBuilder();
    int pos = 0; // position in str after last unescaped part
    for (int i = 0; i < str.length(); i++) {
      char ch = str.charAt(i);

      final int numChars; // #chars in escape sequence
      if (ch != '%') {
        continue;
      } else if ((i + 5 < str.length()) && (str.charAt(i + 1) == 'u')) {
        numChars = 6;
        ch = decodeHex(str.substring(i + 2, i + 6));
      } else if (i + 2 < str.length()) {
        numChars = 3;
        ch = decodeHex(str.substring(i + 1, i + 3));
      } else {
        // A '%' followed by fewer than two characters has no valid decoding, so it is rejected.
        throw new IllegalArgumentException("Invalid escape sequence");
      }

      sb.append(str.substring(pos, i));
      sb.append(ch);
      pos = i + numChars;
      // Skips the rest of the sequence here, because the loop's own i++ supplies the last step.
      i += numChars - 1;
    }
    sb.append(str.substring(pos));

    return sb.toString();
  }

  private static char decodeHex(String str) {
    try {
      // Non-hex input such as "%zz" turns the NumberFormatException into the same
      // IllegalArgumentException as a short sequence.
      return (char) Integer.parseInt(str, 16);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Invalid escape sequence");
    }
  }
}
