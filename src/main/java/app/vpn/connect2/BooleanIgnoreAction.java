/*
 * Mapping function that accepts a Boolean, discards it and returns kotlin.Unit, so downstream
 * receives only a signal that an item arrived.
 */
package app.vpn.connect2;

public final class BooleanIgnoreAction<T, R> implements rx.functions.Func1<T, R> {

   public static final BooleanIgnoreAction INSTANCE = new BooleanIgnoreAction<>();

   public final void ignoreBoolean(Boolean dummy) {
   }

   @Override
   public Object call(Object value) {
      this.ignoreBoolean((Boolean)value);
      return kotlin.Unit.INSTANCE;
   }
}
