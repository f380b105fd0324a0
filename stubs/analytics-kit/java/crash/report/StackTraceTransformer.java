// Stand-in for the crash-reporting kit, which is not served: shortens a stack trace before it is written.
package crash.report;

public interface StackTraceTransformer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
