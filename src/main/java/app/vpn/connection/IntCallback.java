/*
 * Single-method callback that receives one int and can be used as a lambda target.
 */
package app.vpn.connection;

@FunctionalInterface
public interface IntCallback {
    void onValue(int value);
}
