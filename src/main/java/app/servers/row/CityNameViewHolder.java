/*
 * Draws a city row that shows only the city name, styled by its selected flag, and forwards
 * throttled taps through CityNameClickConsumer. bind stores the item before subscribing, so the
 * consumer's getItem call can find it. clickDisposable holds the live subscription for bindItem to
 * dispose; it starts as an already-disposed handle.
 */
package app.servers.row;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.ViewIds;

import com.filehorse.vpn.R;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CityNameViewHolder extends BaseRowViewHolder<CityRowItem> {
    /**
     * bind replaces this handle without disposing the previous subscription, so ending the old one
     * relies on bindItem.
     */
    public Disposable clickDisposable;
    public CityRowItem item;

    @Override
    public void bindItem() {
        // Works even before the first bind, because the constructor installs a disposed
        // placeholder.
        this.clickDisposable.dispose();
    }

    public void setItem(CityRowItem cityRowItem) {
        Intrinsics.checkParameterIsNotNull(cityRowItem, "<set-?>");
        this.item = cityRowItem;
    }

    public CityNameViewHolder(ViewGroup viewGroup) {
        // Uses the layout for the city-name-only row; the base holder inflates it into itemView.
        super(viewGroup, R.layout.view_servers_item_row_city);
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // A disposed placeholder rather than null lets bindItem call dispose unconditionally.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
    }

    public void bind(CityRowItem cityRowItem, OnRowClickListener onRowClickListener) {
        Intrinsics.checkParameterIsNotNull(cityRowItem, "item");
        Intrinsics.checkParameterIsNotNull(onRowClickListener, "callback");
        setItem(cityRowItem);
        int color;
        Typeface font;
        View view;
        // Selected rows get the selected colour, a bold font and elevation 8. Otherwise they get
        // the normal colour, a regular font and elevation 0. Both branches set all three values,
        // so a recycled holder does not keep stale styling.
        if (cityRowItem.isSelected()) {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            color = ContextCompat.getColor(view.getContext(), R.color.text_color_location_selected);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            font = ResourcesCompat.getFont(view.getContext(), R.font.roboto_bold);
            ViewCompat.setElevation(this.itemView, 8.0F);
        } else {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            color = ContextCompat.getColor(view.getContext(), R.color.text_color_location);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            font = ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular);
            // Elevation is in pixels. It must be reset here because the holder may have been
            // elevated for a selected item earlier.
            ViewCompat.setElevation(this.itemView, 0.0F);
        }
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.cityName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityName");
        // Text, colour and typeface of the city view are set with separate lookups of the same
        // view id.
        textView.setText(cityRowItem.getLocation().getCity());
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(ViewIds.cityName)).setTextColor(color);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        textView = (TextView) view.findViewById(ViewIds.cityName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityName");
        textView.setTypeface(font);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // Repeated taps within 500 ms are ignored
        Disposable disposable = RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CityNameClickConsumer(this, onRowClickListener));
        // Stores the new throttled click subscription, which also guarantees the listener runs on
        // the main thread; the next bindItem disposes it.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      \u2026 this.item)\n            }");
        this.clickDisposable = disposable;
    }

    /**
     * Throws UninitializedPropertyAccessException until bind has stored an item.
     */
    public CityRowItem getItem() {
        CityRowItem cityRowItem = this.item;
        if (cityRowItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return cityRowItem;
    }
}
