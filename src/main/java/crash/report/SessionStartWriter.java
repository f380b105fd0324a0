/*
 * Carries the same session id, generator and start time as SessionFileWriter but emits them
 * through a CodedWriter via ReportSerializer.writeSessionStart instead of as a JSON file.
 */
package crash.report;

public class SessionStartWriter implements CrashReportContext.ReportBodyWriter
{
    public final CrashReportContext owner;
    public final String sessionId;
    public final String generator;
    public final long startedAt;

    public SessionStartWriter(CrashReportContext owner, String sessionId, String generator, long startedAt)
    {
        this.owner = owner;
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
    }

    @Override
    public void writeTo(CodedWriter codedWriter) throws Exception
    {
        ReportSerializer.writeSessionStart(codedWriter, this.sessionId, this.generator, this.startedAt);
    }
}
