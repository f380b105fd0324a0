/*
 * Two-argument function that takes a state code and a string-resource id and builds a
 * StateDescription named by the resolved string, with a formatter over empty transfer stats.
 */
package app.vpn.connect2;

import app.vpn.sdk.client.model.StateDescription;
import app.vpn.core.connect2.model.StateFormatter;
import app.vpn.stats.EmptyDataTransferStats;

public final class StateDescriptionMapper<T1, T2, R> implements rx.functions.Func2<T1, T2, R> {

   public final VpnSdkImpl sdk;

   public StateDescriptionMapper(VpnSdkImpl sdk) {
      this.sdk = sdk;
   }

   public final StateDescription createState(int state, int stateDescriptionRes) {
      // The resource is resolved through the SDK's context on every call, so an id with no
      // matching string fails here.
      String name = VpnSdkImpl.getContext(this.sdk).getString(stateDescriptionRes);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(stateDescriptionRes)");
      EmptyDataTransferStats stats = new EmptyDataTransferStats();
      StateFormatter formatter = new StateFormatter(stats);
      return new StateDescription(state, name, formatter);
   }

   @Override
   public Object call(Object first, Object second) {
      // Both arguments arrive as Number and are narrowed with intValue, so a Long outside int
      // range would be truncated.
      return this.createState(((Number)first).intValue(), ((Number)second).intValue());
   }
}
