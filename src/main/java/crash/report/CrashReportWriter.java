/*
 * Holds an event's name, message, stack trace, details and level and serializes them through
 * ReportSerializer.writeAppDetails into a CodedWriter.
 */
package crash.report;

public class CrashReportWriter implements CrashReportContext.ReportBodyWriter
{
    public final CrashReportContext owner;
    public final String eventName;
    public final String message;
    public final String stackTrace;
    public final String details;
    public final int level;

    public CrashReportWriter(CrashReportContext owner, String eventName, String message, String stackTrace, String details, int level)
    {
        this.owner = owner;
        this.eventName = eventName;
        this.message = message;
        this.stackTrace = stackTrace;
        this.details = details;
        this.level = level;
    }

    @Override
    public void writeTo(CodedWriter codedWriter) throws Exception
    {
        // The app identifier and version info are read from the owner at write time, not captured
        // in the constructor.
        ReportSerializer.writeAppDetails(codedWriter, this.eventName, CrashReportContext.getAppData(this.owner).identifier, this.message, this.stackTrace, this.details, this.level, CrashReportContext.getVersionInfo(this.owner));
    }
}
