/*
 * A Dagger factory for ResponseErrorFactory. One shared provider instance returns a new, separate
 * factory on every get() call.
 */
package app.api.auth.error;

public final class ResponseErrorFactoryProvider implements dagger.internal.Factory<ResponseErrorFactory> {

  public static final ResponseErrorFactoryProvider instance = new ResponseErrorFactoryProvider();

  public static ResponseErrorFactoryProvider getInstance() {
    return instance;
  }

  @Override
  public ResponseErrorFactory get() {
    return new ResponseErrorFactory();
  }
}
