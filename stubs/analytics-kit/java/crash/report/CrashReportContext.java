// Stand-in for the crash-reporting kit, which is not served: one session of crash reports. It
// writes the session files when the kit starts and a crash record for an uncaught exception, in
// the app's files/crash-reports folder.
package crash.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

public final class CrashReportContext {
    public final Context context;
    public final File folder;
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");
    private final AppData appData;

    public CrashReportContext(Context context) {
        this.context = context;
        this.folder = new File(context.getFilesDir(), "crash-reports");
        this.appData = new AppData(context.getPackageName());
    }

    public static AppData getAppData(CrashReportContext owner) {
        return owner.appData;
    }

    public static String getVersionInfo(CrashReportContext owner) {
        try {
            PackageInfo info = owner.context.getPackageManager().getPackageInfo(owner.context.getPackageName(), 0);
            return info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    public void startSession(String generator) throws Exception {
        long startedAt = System.currentTimeMillis() / 1000;
        write(sessionId + ".session", new SessionFileWriter(this, sessionId, generator, startedAt));
        write(sessionId + ".meta", new SessionStartWriter(this, sessionId, generator, startedAt));
    }

    public void recordCrash(Thread thread, Throwable error) throws Exception {
        error.setStackTrace(new StackTraceTrimmer(1024).trim(error.getStackTrace()));
        StringWriter stackTrace = new StringWriter();
        error.printStackTrace(new PrintWriter(stackTrace));
        write(sessionId + "-crash.cls", new CrashReportWriter(this, "crash", error.toString(), stackTrace.toString(), thread.getName(), 3));
    }

    private void write(String name, FileReportWriter writer) throws Exception {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            writer.writeTo(out);
        }
    }

    private void write(String name, ReportBodyWriter writer) throws Exception {
        write(name, (FileReportWriter) out -> {
            CodedWriter codedWriter = new CodedWriter(out);
            writer.writeTo(codedWriter);
            codedWriter.flush();
        });
    }

    public interface FileReportWriter {
        void writeTo(FileOutputStream fileOutputStream) throws Exception;
    }

    public interface ReportBodyWriter {
        void writeTo(CodedWriter codedWriter) throws Exception;
    }

    public static final class AppData {
        public final String identifier;

        public AppData(String identifier) {
            this.identifier = identifier;
        }
    }
}
