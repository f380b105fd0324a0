package app.vpn.config2;

/**
 * Source of a result of type T.
 */
public interface ResultSource<T> {
}
