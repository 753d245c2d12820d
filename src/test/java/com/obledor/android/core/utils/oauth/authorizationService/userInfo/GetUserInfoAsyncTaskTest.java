/*
 * Checks that when GetUserInfoAsyncTask's request fails, its callback runs exactly once and on the
 * main thread. A port is reserved and released first, so nothing is listening on it when the
 * request is made. The test waits for the background work, drains the main looper where the result
 * is delivered, and then compares the recorded threads.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetUserInfoAsyncTaskTest {

    @Test
    public void aFailedRequestReachesTheCallbackOnceOnTheMainThread() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 yields a port that had no listener once
        // closed, so connecting to it should be refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Synchronized because the callback could run on any thread. The recorded list shows both
        // how many calls were made and on which threads.
        List<Thread> calls = Collections.synchronizedList(new ArrayList<>());
        GetUserInfoAsyncTask task = new GetUserInfoAsyncTask(
                new GetUserInfoRequest("http://127.0.0.1:" + port + "/userinfo", "Bearer token"),
                userInfo -> calls.add(Thread.currentThread()));

        task.execute();
        // get waits for doInBackground to finish. The result is then delivered through the main
        // looper, which idle runs before the assertion.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), calls);
    }
}
