package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/**
 * The SDK's command runner: a command's output lines.
 */
public class CommandRunnerTest {

    @Test(timeout = 60000)
    public void returnsOutputOfCommandThatWritesMuchToItsErrorStream() {
        // a megabyte on stderr, more than its pipe holds, before the one line on stdout
        String[] command = {"sh", "-c", "head -c 1048576 /dev/zero >&2; echo done"};
        assertEquals(Collections.singletonList("done"), CommandRunner.runCommand(command));
    }
}
