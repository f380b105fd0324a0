// Stand-in for the crash-reporting kit, which is not served: a record writer over protobuf-java's
// CodedOutputStream.
package crash.report;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedWriter {
    private final CodedOutputStream out;

    public CodedWriter(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    public void writeString(int field, String value) throws IOException {
        if (value != null) {
            out.writeString(field, value);
        }
    }

    public void writeInt64(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
