package com.dalvorio.sdjandroid;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import stubserver.StubServer;

/**
 * Starts the backend stand-in once, before the application and the app's constants load, and keeps
 * it out of the sandbox so that every test class talks to the same server.
 */
public class BackendTestRunner extends RobolectricTestRunner {
    private static StubServer server;

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // JUnit builds one runner per test class. The static field and the lock start the server
        // once for all of them.
        synchronized (BackendTestRunner.class) {
            if (server == null) {
                try {
                    server = StubServer.start();
                } catch (IOException e) {
                    // A server that cannot start fails the whole test class.
                    throw new InitializationError(e);
                }
            }
        }
    }

    /** The backend stand-in that every test class talks to, for a test's own look at what it holds. */
    public static StubServer server() {
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(BackendTestRunner.class.getName())
                .build();
    }
}
