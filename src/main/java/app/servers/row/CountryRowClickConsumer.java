/*
 * Forwards each throttled tap on a country row to the listener with the row view, the current
 * adapter position and the bound country item.
 */
package app.servers.row;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountryRowClickConsumer implements Consumer<Unit> {
    public final CountryViewHolder holder;
    public final BaseRowViewHolder.OnRowClickListener callback;

    public CountryRowClickConsumer(CountryViewHolder countryViewHolder, BaseRowViewHolder.OnRowClickListener onRowClickListener) {
        this.holder = countryViewHolder;
        this.callback = onRowClickListener;
    }

    @Override
    public final void accept(Unit object) {
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The position is taken at click time, and getItem throws if the holder was never bound.
        this.callback.onRowClick(itemView, this.holder.getAdapterPosition(), this.holder.getItem());
    }
}
