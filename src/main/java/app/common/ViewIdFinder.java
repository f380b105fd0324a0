/*
 * Adapts View.findViewById to a shared two-argument function object, so a LazyView binding inside
 * a view can find the receiver or one of its descendants by ID.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewIdFinder extends Lambda implements Function2 {
    public static final ViewIdFinder INSTANCE = new ViewIdFinder();

    public ViewIdFinder() {
        super(2);
    }

    public final View findView(View receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return receiver.findViewById(id);
    }

    @Override
    public Object invoke(Object receiver, Object id) {
        return findView((View) receiver, ((Number) id).intValue());
    }
}
