package app.vpn.connect2;

public final class CacheClearAction<T, R> implements j.c.o<T, R> {

   public final VpnSdkImpl context;

   public CacheClearAction(VpnSdkImpl sdk) {
      this.context = sdk;
   }

   @Override
   public Object a(Object value) {
      // The input is only cast, never read; clearing the account info repo is the only effect.
      this.clearCache((f.i_2)value);
      return f.i_2.a;
   }

   public final void clearCache(f.i_2 it) {
      this.context.getAccountInfoRepo().clear();
   }
}
