package com.soldezo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

// The JVM of a test run has no default uncaught-exception handler, and Crashlytics (which the app
// starts) then ends the process on an exception of a background thread: print it instead.
class UncaughtPrinter : RunListener() {
    override fun testRunStarted(description: Description?) {
        // The handler is set once for the whole run and does not rethrow, so later tests still
        // run.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e"); e.printStackTrace() }
    }
}
