/*
 * Computes the difference between an adapter's old and new lists and dispatches the resulting
 * insert, remove, move and change notifications to the adapter. The diff runs on the calling
 * thread. The adapter should already serve newList when the updates are dispatched.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerAdapterExtensionsKt {
    public static final <T> void autoNotify(RecyclerView.Adapter<?> adapter, List<? extends T> oldList, List<? extends T> newList, Function2<? super T, ? super T, Boolean> compare) {
        Intrinsics.checkParameterIsNotNull(adapter, "$this$autoNotify");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(compare, "compare");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldList, newList, compare));
        diffResult.dispatchUpdatesTo(adapter);
    }
}
