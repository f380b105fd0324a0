/*
 * Runs each test in Robolectric's sandbox, but first resets two pieces of process-wide library
 * state and keeps one native-bound package out of the sandbox's class loader.
 * createClassLoaderConfig decides what that loader takes over. beforeTest then reaches the library
 * classes through the same loader, because the App uses the sandbox's copies and not the runner's.
 */
package app;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the app's own App: before each test creates it, Fresco's native loader is put
 * in its test mode (Robolectric has no native library folder) and LeakCanary forgets the watcher
 * the previous test's App installed, as its installer allows one per process. The native key
 * generator is left to the JVM's class loader, where its library binds once.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The key generator binds to its native library, so the JVM's own class loader keeps it. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Building on the default configuration keeps Robolectric's own rules and adds only this
        // exclusion. Every sandbox then shares one copy of the package's classes and their static
        // state.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.gartevex.nativencrkeyption").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        loader.loadClass("com.facebook.soloader.SoLoader").getMethod("setInTestMode").invoke(null);
        // Both resets come before super.beforeTest, which sets up the application, so the new App
        // never sees the previous test's state.
        loader.loadClass("com.squareup.leakcanary.internal.LeakCanaryInternals").getField("installedRefWatcher").set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
