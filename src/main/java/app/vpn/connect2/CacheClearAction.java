/*
 * Mapping function that, for every Unit item, clears the SDK's session state and then emits Unit.
 * It reads the session state from the SDK on each call.
 */
package app.vpn.connect2;

public final class CacheClearAction<T, R> implements rx.functions.Func1<T, R> {

   public final VpnSdkImpl sdk;

   public CacheClearAction(VpnSdkImpl sdk) {
      this.sdk = sdk;
   }

   @Override
   public Object call(Object value) {
      this.clearCache((kotlin.Unit)value);
      return kotlin.Unit.INSTANCE;
   }

   public final void clearCache(kotlin.Unit it) {
      this.sdk.getSessionState().clear();
   }
}
