/*
 * Map of the three session-start fields taken from a SessionFileWriter, shaped for the JSONObject
 * map constructor; startedAt is stored without unit conversion.
 */
package crash.report;

import java.util.HashMap;

public class SessionStartData extends HashMap<String, Object>
{
    public final SessionFileWriter source;

    public SessionStartData(SessionFileWriter sessionFileWriter)
    {
        this.source = sessionFileWriter;
        put("session_id", this.source.sessionId);
        put("generator", this.source.generator);
        put("started_at_seconds", this.source.startedAt);
    }
}
