// Stand-in for the crash-reporting kit, which is not served: the field layout of its records.
package crash.report;

import java.io.IOException;

public final class ReportSerializer {
    private ReportSerializer() {
    }

    public static void writeSessionStart(CodedWriter writer, String sessionId, String generator, long startedAt) throws IOException {
        writer.writeString(1, sessionId);
        writer.writeString(2, generator);
        writer.writeInt64(3, startedAt);
    }

    public static void writeAppDetails(CodedWriter writer, String eventName, String identifier, String message, String stackTrace,
                                       String details, int level, String versionInfo) throws IOException {
        writer.writeString(1, eventName);
        writer.writeString(2, identifier);
        writer.writeString(3, message);
        writer.writeString(4, stackTrace);
        writer.writeString(5, details);
        writer.writeInt32(6, level);
        writer.writeString(7, versionInfo);
    }
}
