/*
 * Identity mapping for Booleans: call casts the item to Boolean and returns that same object
 * unchanged, and a null item passes through as null.
 */
package app.vpn.connect2;

public final class BooleanPassthrough implements rx.functions.Func1 {

   public static final BooleanPassthrough INSTANCE = new BooleanPassthrough();

   public final Boolean passThrough(Boolean it) {
      return it;
   }

   @Override
   public Object call(Object value) {
      Boolean flag = (Boolean)value;
      this.passThrough(flag);
      return flag;
   }
}
