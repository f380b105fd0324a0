/*
 * Forwards each throttled click from a FastestRowViewHolder to the row listener, with the row
 * view, the current adapter position and the holder's item.
 */
package app.servers.row;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FastestRowClickConsumer implements Consumer<Unit> {
    public final FastestRowViewHolder holder;
    public final BaseRowViewHolder.OnRowClickListener callback;

    public FastestRowClickConsumer(FastestRowViewHolder fastestRowViewHolder, BaseRowViewHolder.OnRowClickListener onRowClickListener) {
        this.holder = fastestRowViewHolder;
        this.callback = onRowClickListener;
    }

    @Override
    public final void accept(Unit object) {
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The position is read when the tap arrives, so it matches where the row is at that
        // moment.
        this.callback.onRowClick(itemView, this.holder.getAdapterPosition(), this.holder.getItem());
    }
}
