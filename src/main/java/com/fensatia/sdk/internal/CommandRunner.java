package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CommandRunner {

  /**
   * Returns stdout lines only; stderr is never read, and a failure yields the lines collected so
   * far, possibly none.
   */
  public static ArrayList<String> runCommand(final String[] command) {
    final ArrayList<String> result = new ArrayList<>();
    Process process = null;
    try {
      process = Runtime.getRuntime().exec(command);
      final BufferedReader processOutputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      for (String line = null; (line = processOutputReader.readLine()) != null; ) {
        result.add(line);
      }
    } catch (final Exception e) {
      // the lines read so far are returned
    } finally {
      // Process is null when exec itself failed, so there is nothing to clean up.
      if (process != null) {
        try {
          process.getOutputStream().close();
        } catch (final IOException e) {
        }
        try {
          process.getInputStream().close();
        } catch (final IOException e) {
        }
        try {
          process.getErrorStream().close();
        } catch (final IOException e) {
        }
        try {
          // The process is destroyed before waitFor so that a still-running command cannot block
          // this call indefinitely.
          process.destroy();
          process.waitFor();
        } catch (final Exception e) {
        }
      }
    }
    return result;
  }
}
