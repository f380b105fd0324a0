/*
 * Forwards each throttled click from a CityCountryViewHolder to the row listener, with the row
 * view, the current adapter position and the bound item.
 */
package app.servers.row;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CityRowClickConsumer implements Consumer<Unit> {
    public final CityCountryViewHolder holder;
    public final BaseRowViewHolder.OnRowClickListener callback;

    public CityRowClickConsumer(CityCountryViewHolder cityCountryViewHolder, BaseRowViewHolder.OnRowClickListener onRowClickListener) {
        this.holder = cityCountryViewHolder;
        this.callback = onRowClickListener;
    }

    @Override
    public final void accept(Unit object) {
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The position is read when the click arrives, so it reflects any move of the row after
        // binding; getItem throws if nothing was bound.
        this.callback.onRowClick(itemView, this.holder.getAdapterPosition(), this.holder.getItem());
    }
}
