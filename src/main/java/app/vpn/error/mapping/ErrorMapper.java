/*
 * One function from a Throwable to the Throwable to report.
 */
package app.vpn.error.mapping;

/** Turns an error from the SDK into the error the app shows. */
public interface ErrorMapper {
    Throwable map(Throwable throwable);
}
