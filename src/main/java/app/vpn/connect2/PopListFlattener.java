package app.vpn.connect2;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import java.util.List;

public final class PopListFlattener<T, R> implements j.c.o {

   public static final PopListFlattener INSTANCE = new PopListFlattener<>();

   /**
    * The list is handed on as is, with no copy or filtering here.
    */
   public final j.h_2<PopJoin> flatten(List<PopJoin> it) {
      return j.h_2.a(it);
   }

   @Override
   public Object a(Object value) {
      return this.flatten((List)value);
   }
}
