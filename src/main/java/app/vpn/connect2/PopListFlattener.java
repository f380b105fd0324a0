/*
 * Mapping function that turns each emitted list of PopJoin rows into an Observable emitting them
 * in list order. An empty list gives an Observable that completes without items.
 */
package app.vpn.connect2;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import java.util.List;

public final class PopListFlattener implements rx.functions.Func1 {

   public static final PopListFlattener INSTANCE = new PopListFlattener();

   public final rx.Observable<PopJoin> flatten(List<PopJoin> it) {
      return rx.Observable.from(it);
   }

   @Override
   public Object call(Object value) {
      return this.flatten((List)value);
   }
}
