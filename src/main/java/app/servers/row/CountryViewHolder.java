/*
 * Draws a country row with a flag, a name and a cities button showing the city count, and reports
 * two kinds of taps. bind styles the name and button text by the selected flag, and raises the row
 * when it is either expanded or selected. It then opens two throttled click subscriptions, one on
 * the row through CountryRowClickConsumer and one on the button through
 * CountryCitiesClickConsumer, kept in two fields that bindItem disposes together.
 */
package app.servers.row;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.ViewIds;
import app.common.ServerFlagLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.filehorse.vpn.R;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder extends BaseRowViewHolder<CountryRowItem> {
    /**
     * Subscription for taps on the cities button, kept apart from the row subscription so each can
     * be disposed.
     */
    public Disposable citiesClickDisposable;
    public Disposable clickDisposable;
    public CountryRowItem item;

    @Override
    public void bindItem() {
        // Disposes both subscriptions. Both start as disposed placeholders, so this works before
        // any bind.
        this.clickDisposable.dispose();
        this.citiesClickDisposable.dispose();
    }

    public void setItem(CountryRowItem countryRowItem) {
        Intrinsics.checkParameterIsNotNull(countryRowItem, "<set-?>");
        this.item = countryRowItem;
    }

    public CountryViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.view_servers_item_row_country);
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
        // A second placeholder, so bindItem can dispose both fields without null checks.
        Disposable citiesDisposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(citiesDisposed, "Disposables.disposed()");
        this.citiesClickDisposable = citiesDisposed;
    }

    /**
     * Every styling choice below is set in both branches, so a recycled holder does not keep
     * another item's look. The callback is shared by both click consumers.
     */
    public void bind(CountryRowItem countryRowItem, OnRowClickListener onRowClickListener) {
        Intrinsics.checkParameterIsNotNull(countryRowItem, "item");
        Intrinsics.checkParameterIsNotNull(onRowClickListener, "callback");
        setItem(countryRowItem);
        Typeface font;
        int color;
        View view;
        Drawable drawable;
        // Read once, because the count is needed both to choose the plural form and as its format
        // argument.
        int cityCount = countryRowItem.getCityCount();
        // Selection sets the font and a single colour, accent when selected and primary otherwise.
        // The colour is used for both the name and the cities button.
        if (countryRowItem.isSelected()) {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            font = ResourcesCompat.getFont(view.getContext(), R.font.roboto_bold);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            color = ContextCompat.getColor(view.getContext(), R.color.color_accent);
        } else {
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            font = ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            color = ContextCompat.getColor(view.getContext(), R.color.text_color_primary);
        }
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(ViewIds.countryFlagImageView);
        Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView, "itemView.countryFlagImageView");
        ServerFlagLoader.loadFlag(simpleDraweeView, countryRowItem.getLocation().getCountryCode());
        // Unlike the city holders, expansion alone also raises the row: expanded or selected gives
        // elevation 8 px and the selected ripple, otherwise 0 and the plain ripple.
        if (countryRowItem.isExpanded() || countryRowItem.isSelected()) {
            ViewCompat.setElevation(this.itemView, 8.0F);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.bg_row_servers_selected_ripple);
        } else {
            ViewCompat.setElevation(this.itemView, 0.0F);
            view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.bg_row_servers_ripple);
        }
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.nameTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.nameTextView");
        textView.setText(countryRowItem.getLocation().getCountry());
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        view.setBackground(drawable);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(ViewIds.nameTextView)).setTextColor(color);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        TextView textView2 = (TextView) view.findViewById(ViewIds.nameTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.nameTextView");
        textView2.setTypeface(font);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((MaterialButton) view.findViewById(ViewIds.citiesButton)).setTextColor(color);
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Button button = (MaterialButton) view.findViewById(ViewIds.citiesButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "itemView.citiesButton");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        Context context = view2.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        // The count serves both as the quantity that picks the plural form and as the number put
        // into the text. For example, 1 picks the form for one and 5 picks the form for other in
        // English.
        Object[] formatArgs = new Object[]{Integer.valueOf(cityCount)};
        button.setText(context.getResources().getQuantityString(R.plurals.row_server_cities_number, cityCount, formatArgs));
        view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        // Repeated taps within 500 ms are ignored
        Disposable disposable = RxView.clicks(view2).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountryRowClickConsumer(this, onRowClickListener));
        // Stores the row subscription; its listener receives itemView.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      \u2026 this.item)\n            }");
        this.clickDisposable = disposable;
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        MaterialButton citiesButton = (MaterialButton) view.findViewById(ViewIds.citiesButton);
        Intrinsics.checkExpressionValueIsNotNull(citiesButton, "itemView.citiesButton");
        // A second subscription on the button alone. Because the button handles its own click, a
        // tap on it goes to CountryCitiesClickConsumer instead of the row listener. It has the
        // same 500 ms throttle and main-thread delivery.
        disposable = RxView.clicks(citiesButton).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountryCitiesClickConsumer(this, onRowClickListener));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.citiesButton.cl\u2026 this.item)\n            }");
        // bindItem disposes this handle together with clickDisposable.
        this.citiesClickDisposable = disposable;
    }

    /**
     * Throws UninitializedPropertyAccessException until bind has stored an item; both click
     * consumers call it.
     */
    public CountryRowItem getItem() {
        CountryRowItem countryRowItem = this.item;
        if (countryRowItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return countryRowItem;
    }
}
