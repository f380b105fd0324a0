/*
 * Forwards each throttled click from a CityNameViewHolder to the row listener, passing the whole
 * row view, the holder's adapter position and its bound item.
 */
package app.servers.row;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CityNameClickConsumer implements Consumer<Unit> {
    public final CityNameViewHolder holder;
    public final BaseRowViewHolder.OnRowClickListener callback;

    public CityNameClickConsumer(CityNameViewHolder cityNameViewHolder, BaseRowViewHolder.OnRowClickListener onRowClickListener) {
        this.holder = cityNameViewHolder;
        this.callback = onRowClickListener;
    }

    @Override
    public final void accept(Unit object) {
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The adapter position is read at click time, not at bind time, so it follows any move of
        // the row after binding.
        this.callback.onRowClick(itemView, this.holder.getAdapterPosition(), this.holder.getItem());
    }
}
