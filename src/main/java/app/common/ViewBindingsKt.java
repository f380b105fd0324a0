/*
 * Creates lazy view-binding property delegates for activities, fragments and views. bindView picks
 * the finder that matches the owner type and wraps it, together with the ID, in a
 * ViewFinderFunction. LazyView calls that function on the first read. A missing view raises an
 * IllegalStateException that names the ID and the property.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewBindingsKt {
    public static final <T, V extends View> LazyView<T, V> lazyView(int id, Function2<? super T, ? super Integer, ? extends View> finder) {
        return new LazyView(new ViewFinderFunction(finder, id));
    }

    /**
     * The argument only selects the overload. The same shared finder is returned for every
     * activity, because the owner is passed in at lookup time.
     */
    public static final Function2<Activity, Integer, View> viewFinderFor(Activity activity) {
        return ActivityViewFinder.INSTANCE;
    }

    public static final Function2<View, Integer, View> viewFinderFor(View view) {
        return ViewIdFinder.INSTANCE;
    }

    public static final Function2<Fragment, Integer, View> viewFinderFor(Fragment fragment) {
        return FragmentViewFinder.INSTANCE;
    }

    public static final <V extends View> ReadOnlyProperty<Activity, V> bindView(Activity activity, int id) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$bindView");
        return lazyView(id, viewFinderFor(activity));
    }

    public static final <V extends View> ReadOnlyProperty<View, V> bindView(View view, int id) {
        Intrinsics.checkParameterIsNotNull(view, "$this$bindView");
        return lazyView(id, viewFinderFor(view));
    }

    public static final <V extends View> ReadOnlyProperty<Fragment, V> bindView(Fragment fragment, int id) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$bindView");
        return lazyView(id, viewFinderFor(fragment));
    }

    public static final Void throwViewNotFound(int id, KProperty<?> property) {
        notFoundError(id, property);
        throw null;
    }

    public static final Void notFoundError(int id, KProperty<?> property) {
        // For ID 42 and a property named title, the message reads: View ID 42 for 'title' not
        // found.
        throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
    }
}
