package com.dalvorio.sdjandroid.common.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes the stream, ignoring null and a failing close.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            // Exceptions other than IOException still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
