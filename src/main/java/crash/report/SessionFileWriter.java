/*
 * Writes a session-start record as a JSON file, building the object from SessionStartData, which
 * copies this writer's session id, generator and start time.
 */
package crash.report;

import java.io.FileOutputStream;

import org.json.JSONObject;

public class SessionFileWriter implements CrashReportContext.FileReportWriter
{
    public final CrashReportContext owner;
    public final String sessionId;
    public final String generator;
    public final long startedAt;

    public SessionFileWriter(CrashReportContext owner, String sessionId, String generator, long startedAt)
    {
        this.owner = owner;
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
    }

    @Override
    public void writeTo(FileOutputStream fileOutputStream) throws Exception
    {
        // getBytes uses the platform default charset, and only this one JSON object is written.
        fileOutputStream.write(new JSONObject(new SessionStartData(this)).toString().getBytes());
    }
}
