package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

import org.jetbrains.annotations.Nullable;

public interface ConnectHandler {
    void connect(@Nullable ConnectCallback callback);

    void disconnect();

    boolean isConnected();

    public static final class Helper {
        private static int blockA = 1;
        private static int blockB;

        public static void start(ConnectHandler client) {
            int i = blockB + 31;
            blockA = i % 128;
            int j = i % 2;
            client.connect(null);
            if (j == 0) {
                int k = 8 / 0;
            }
        }
    }
}
