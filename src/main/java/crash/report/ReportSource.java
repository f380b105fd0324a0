/*
 * Supplies a report's session id, its byte stream and file names.
 */
package crash.report;

import java.io.InputStream;

public interface ReportSource {
    String getSessionId();

    InputStream openStream();

    String[] getFileNames();
}
