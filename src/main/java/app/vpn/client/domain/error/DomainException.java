package app.vpn.client.domain.error;

/** An error of the app's own rules, passed on to the screens as it is. */
public class DomainException extends RuntimeException {
}
