/*
 * Creates a new thread for each runnable, and every thread gets the same fixed name,
 * "Unity-Plugin-Thread".
 */
package unity.bridge;

import java.util.concurrent.ThreadFactory;

public final class UnityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Unity-Plugin-Thread");
    }
}
