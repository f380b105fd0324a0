/*
 * Adapts view lookup in a Fragment to a shared two-argument function object, searching the
 * fragment's root view so a LazyView binding can find its view by ID.
 */
package app.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewFinder extends Lambda implements Function2 {
    public static final FragmentViewFinder INSTANCE = new FragmentViewFinder();

    public FragmentViewFinder() {
        super(2);
    }

    public final View findView(Fragment receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        View view = receiver.getView();
        // The fragment has no root view before its view is created or after it is destroyed, so
        // null is returned then.
        return view != null ? view.findViewById(id) : null;
    }

    @Override
    public Object invoke(Object receiver, Object id) {
        return findView((Fragment) receiver, ((Number) id).intValue());
    }
}
