// Stand-in for the analytics reporter kit, which is not served: the outcome of one POST.
package app.reporter;

public enum SendResult {
    SUCCESS,
    FAILURE
}
