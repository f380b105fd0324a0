/*
 * Initializer handed to LazyView. Given the property owner and the property, it runs the stored
 * finder with the fixed view ID and returns the view. A null from the finder becomes an
 * IllegalStateException naming the ID and the property, so a bound property never yields null.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewFinderFunction extends Lambda implements Function2 {
    public final Function2 finder;
    public final int viewId;

    public ViewFinderFunction(Function2 finder, int viewId) {
        super(2);
        this.finder = finder;
        this.viewId = viewId;
    }

    public final View findView(Object recv, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        View v = (View) this.finder.invoke(recv, Integer.valueOf(this.viewId));
        if (v != null) {
            return v;
        }
        ViewBindingsKt.throwViewNotFound(this.viewId, property);
        throw null;
    }

    @Override
    public Object invoke(Object recv, Object property) {
        return findView(recv, (KProperty<?>) property);
    }
}
