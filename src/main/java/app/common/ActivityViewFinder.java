/*
 * Adapts Activity.findViewById to a shared two-argument function object, so a LazyView binding can
 * look up an activity's view by ID.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewFinder extends Lambda implements Function2 {
    public static final ActivityViewFinder INSTANCE = new ActivityViewFinder();

    public ActivityViewFinder() {
        super(2);
    }

    public final View findView(Activity receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return receiver.findViewById(id);
    }

    @Override
    public Object invoke(Object receiver, Object id) {
        // The ID arrives boxed, so it is unboxed through Number before the typed lookup.
        return findView((Activity) receiver, ((Number) id).intValue());
    }
}
