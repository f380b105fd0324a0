/*
 * Draws one server row that shows a city together with its country, and forwards taps on it. bind
 * stores the item, picks a background, text colours, fonts and elevation by its selected flag, and
 * fills in the flag, city and country views. It then subscribes to throttled clicks on the whole
 * row and hands them to CityRowClickConsumer, which reads the item back through getItem. The
 * subscription is kept in clickDisposable so that bindItem can end it.
 */
package app.servers.row;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.ViewIds;
import app.common.ServerFlagLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.filehorse.vpn.R;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CityCountryViewHolder extends BaseRowViewHolder<CityRowItem> {
    /**
     * Subscription for row clicks. bind replaces it without disposing the previous one, so ending
     * the old subscription depends on bindItem being called first.
     */
    public Disposable clickDisposable;
    /**
     * Stays null until the first bind; getItem throws rather than return null while it is unset.
     */
    public CityRowItem item;

    @Override
    public void bindItem() {
        // Disposing is harmless before any bind, because the constructor seeds the field with an
        // already-disposed handle.
        this.clickDisposable.dispose();
    }

    public void setItem(CityRowItem cityRowItem) {
        // Rejects null, so once bind has run, getItem always has an item to return.
        Intrinsics.checkParameterIsNotNull(cityRowItem, "<set-?>");
        this.item = cityRowItem;
    }

    public CityCountryViewHolder(ViewGroup viewGroup) {
        // Hands the parent and this row's layout resource to the base holder, which supplies
        // itemView.
        super(viewGroup, R.layout.view_servers_item_row_city_country);
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Seeds the field with a handle that is already disposed, so bindItem can dispose it
        // before the first bind without a null check.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
    }

    /**
     * Every visual property is set in both branches below, so a recycled holder never keeps the
     * styling of the item it showed before. The callback must be non-null; it is captured by the
     * click consumer.
     */
    public void bind(CityRowItem cityRowItem, OnRowClickListener onRowClickListener) {
        Intrinsics.checkParameterIsNotNull(cityRowItem, "item");
        Intrinsics.checkParameterIsNotNull(onRowClickListener, "callback");
        setItem(cityRowItem);
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // Builds the country line by passing the country name into a string resource with one
        // placeholder; the surrounding text comes from resources, not code.
        String countryText = view.getContext().getString(R.string.row_server_city_country_placeholder, new Object[]{cityRowItem.getLocation().getCountry()});
        Drawable background;
        int cityColor;
        int countryColor;
        Typeface cityFont;
        Typeface countryFont;
        // Selected rows get the selected ripple, the selected colours, a bold city and a regular
        // country, and elevation 8. Otherwise they get the plain ripple, a regular city and a
        // light country, and elevation 0.
        if (cityRowItem.isSelected()) {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            background = ContextCompat.getDrawable(view.getContext(), R.drawable.bg_row_servers_selected_ripple);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            cityColor = ContextCompat.getColor(view.getContext(), R.color.text_color_location_selected);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            countryColor = ContextCompat.getColor(view.getContext(), R.color.text_color_country_selected);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            cityFont = ResourcesCompat.getFont(view.getContext(), R.font.roboto_bold);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            countryFont = ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular);
            // The elevation value is in pixels, so 8.0F lifts the row by 8 px, not 8 dp.
            ViewCompat.setElevation(this.itemView, 8.0F);
        } else {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            background = ContextCompat.getDrawable(view.getContext(), R.drawable.bg_row_servers_ripple);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            cityColor = ContextCompat.getColor(view.getContext(), R.color.text_color_location);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            countryColor = ContextCompat.getColor(view.getContext(), R.color.white_60);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            cityFont = ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            countryFont = ResourcesCompat.getFont(view.getContext(), R.font.roboto_light);
            // The explicit reset to 0 is needed because a recycled holder may still carry the
            // elevation of 8 set for a selected item.
            ViewCompat.setElevation(this.itemView, 0.0F);
        }
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(ViewIds.countryFlagImageView);
        Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView, "itemView.countryFlagImageView");
        // The flag view and the location's country code go to ServerFlagLoader, which does the
        // loading.
        ServerFlagLoader.loadFlag(simpleDraweeView, cityRowItem.getLocation().getCountryCode());
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.cityTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityTextView");
        // The city view receives its text, colour and typeface in three separate lookups. All
        // three must be set on every bind for the reason given above.
        textView.setText(cityRowItem.getLocation().getCity());
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(ViewIds.cityTextView)).setTextColor(cityColor);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        textView = (TextView) view.findViewById(ViewIds.cityTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityTextView");
        textView.setTypeface(cityFont);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        textView = (TextView) view.findViewById(ViewIds.countryTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.countryTextView");
        textView.setText(countryText);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(ViewIds.countryTextView)).setTextColor(countryColor);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        textView = (TextView) view.findViewById(ViewIds.countryTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.countryTextView");
        textView.setTypeface(countryFont);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // The background is applied last of the visual steps, after both text views are styled.
        view.setBackground(background);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // Repeated taps within 500 ms are ignored
        Disposable disposable = RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CityRowClickConsumer(this, onRowClickListener));
        // observeOn(mainThread) makes the listener run on the UI thread after the throttle,
        // whatever thread the throttle's timer uses.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      \u2026 this.item)\n            }");
        // The new subscription replaces the stored handle, and the next bindItem disposes it.
        this.clickDisposable = disposable;
    }

    /**
     * Returns the item from the latest bind. It throws UninitializedPropertyAccessException if
     * bind has never run, including when a click consumer calls it.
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
