/*
 * Performs the same conversion as IntListConverter: each Integer becomes a ServerId in the same
 * position, and an empty input gives an empty list.
 */
package app.vpn.connect2;

import app.vpn.connect2.model.ServerId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class IntListMapper implements rx.functions.Func1 {

   public static final IntListMapper INSTANCE = new IntListMapper();

   public final List<ServerId> toServerIds(List<Integer> it) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      // Capacity equals the input list's size, so the ArrayList does not need to grow while
      // filling.
      Collection<ServerId> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
      Iterator<Integer> iterator = it.iterator();

      while(iterator.hasNext()) {
         Integer element = iterator.next();
         // Rejects null elements before unboxing; a null anywhere aborts the whole conversion and
         // returns no partial list.
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(element, "it");
         int item = element;
         destination.add(new ServerId(item));
      }

      return (List<ServerId>)destination;
   }

   @Override
   public Object call(Object value) {
      return this.toServerIds((List)value);
   }
}
