package app.vpn.connect2;

public final class BooleanIgnoreAction<T, R> implements j.c.o<T, R> {

   public static final BooleanIgnoreAction INSTANCE = new BooleanIgnoreAction<>();

   public final void ignoreBoolean(Boolean dummy) {
   }

   @Override
   public Object a(Object value) {
      // A non-Boolean input throws ClassCastException at this cast; null passes.
      this.ignoreBoolean((Boolean)value);
      return f.i_2.a;
   }
}
