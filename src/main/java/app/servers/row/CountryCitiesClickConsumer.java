/*
 * Handles throttled taps on a country row's cities button by calling the row listener with the
 * button itself, the adapter position and the bound country item.
 */
package app.servers.row;

import android.view.View;

import app.ViewIds;

import com.google.android.material.button.MaterialButton;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCitiesClickConsumer implements Consumer<Unit> {
    public final CountryViewHolder holder;
    public final BaseRowViewHolder.OnRowClickListener callback;

    public CountryCitiesClickConsumer(CountryViewHolder countryViewHolder, BaseRowViewHolder.OnRowClickListener onRowClickListener) {
        this.holder = countryViewHolder;
        this.callback = onRowClickListener;
    }

    @Override
    public final void accept(Unit object) {
        BaseRowViewHolder.OnRowClickListener onRowClickListener = this.callback;
        View view = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        MaterialButton materialButton = (MaterialButton) view.findViewById(ViewIds.citiesButton);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "itemView.citiesButton");
        // Passing the button instead of the whole row lets the listener tell this tap apart from a
        // row tap, which CountryRowClickConsumer reports with itemView. The button is looked up
        // again at each click.
        onRowClickListener.onRowClick(materialButton, this.holder.getAdapterPosition(), this.holder.getItem());
    }
}
