/*
 * Feeds a RecyclerView with rows of three kinds (fastest, country and city), choosing a view
 * holder for each row and binding it with the shared click listener. The row list lives in an
 * ItemDiffObserver that is reached through itemsProperty. getItems and setItems both go through
 * it, so every count, view type and bind reads the list last set. The view type decides the holder
 * class, and the holder class decides which cast the bind makes, so the two mappings must stay in
 * step.
 */
package app.servers.row;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The server rows. Setting new items diffs them against the old ones (ItemDiffObserver); on the
 * city tab, cities show with their country.
 */
public final class ServersAdapter extends RecyclerView.Adapter<BaseRowViewHolder<?>> {
    public static final KProperty<?> itemsProperty = Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServersAdapter.class), "items", "getItems()Ljava/util/List;"));
    public final BaseRowViewHolder.OnRowClickListener listener;
    public final ItemDiffObserver items;
    /**
     * Read only in getItemViewType, so a change applies to rows whose type is asked for after it.
     */
    public boolean cityCountryRows;

    public ServersAdapter(BaseRowViewHolder.OnRowClickListener listener) {
        this.listener = listener;
        // Both starting lists are the same immutable empty list, so the adapter reports zero items
        // until setItems is called.
        List<RowItem> empty = Collections.emptyList();
        this.items = new ItemDiffObserver(empty, empty, this);
    }

    @SuppressWarnings("unchecked")
    public List<RowItem> getItems() {
        return (List<RowItem>) items.getValue(this, itemsProperty);
    }

    public void setItems(List<RowItem> rows) {
        items.setValue(this, itemsProperty, rows);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        RowItem row = getItems().get(position);
        if (row instanceof FastestRowItem) {
            return RowViewType.FastestViewType.getValue();
        }
        if (row instanceof CountryRowItem) {
            return RowViewType.CountryViewType.getValue();
        }
        // Any row that is neither fastest nor country is treated as a city row here and is later
        // cast to CityRowItem in onBindViewHolder, so any other row class would throw
        // ClassCastException there.
        return cityCountryRows ? RowViewType.CityCountryViewType.getValue() : RowViewType.CityViewType.getValue();
    }

    @Override
    public BaseRowViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RowViewType.FastestViewType.getValue()) {
            return new FastestRowViewHolder(parent);
        }
        if (viewType == RowViewType.CountryViewType.getValue()) {
            return new CountryViewHolder(parent);
        }
        if (viewType == RowViewType.CityCountryViewType.getValue()) {
            return new CityCountryViewHolder(parent);
        }
        return new CityNameViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRowViewHolder<?> holder, int position) {
        RowItem row = getItems().get(position);
        holder.bindItem();
        if (holder instanceof FastestRowViewHolder) {
            ((FastestRowViewHolder) holder).bind((FastestRowItem) row, listener);
        } else if (holder instanceof CountryViewHolder) {
            ((CountryViewHolder) holder).bind((CountryRowItem) row, listener);
        } else if (holder instanceof CityCountryViewHolder) {
            ((CityCountryViewHolder) holder).bind((CityRowItem) row, listener);
        } else {
            ((CityNameViewHolder) holder).bind((CityRowItem) row, listener);
        }
    }

    @Override
    public void onViewRecycled(BaseRowViewHolder<?> holder) {
        holder.bindItem();
    }
}
