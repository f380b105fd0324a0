// Stand-in for the analytics reporter kit, which is not served: told how a batch of rows went.
package app.reporter;

import java.util.List;

public interface Report {
    /** Returns true when the rows, possibly rewritten, are to be kept for another try. */
    boolean onFailed(List<? extends Database.Row> rows);

    void onSucceeded(List<? extends Database.Row> rows);
}
