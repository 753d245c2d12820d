package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CommandRunner {

  /**
   * Returns stdout lines only; stderr is drained and dropped, and a failure yields the lines
   * collected so far, possibly none.
   */
  public static ArrayList<String> runCommand(final String[] command) {
    final ArrayList<String> result = new ArrayList<>();
    Process process = null;
    try {
      process = Runtime.getRuntime().exec(command);
      final InputStream processErrorStream = process.getErrorStream();
      // stderr is drained on its own thread, so that a command writing much to it cannot block
      // while stdout is read.
      new Thread(new Runnable() {
        @Override
        public void run() {
          final byte[] buffer = new byte[1024];
          try {
            while (processErrorStream.read(buffer) != -1) {
            }
          } catch (final IOException e) {
          }
        }
      }).start();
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
