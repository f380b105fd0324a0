/*
 * Read-only property delegate that computes its value once, on first read, by calling an
 * initializer with the owner and the property, then caches the result. A private sentinel object
 * marks the unset state, so even a null result is cached and the initializer is not called again.
 * ViewBindingsKt uses it to look up each bound view the first time it is read.
 */
package app.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LazyView<T, V> implements ReadOnlyProperty<T, V> {

    public final Function2<T, KProperty<?>, V> initializer;
    public Object value = UninitializedValue.UNINITIALIZED;

    public LazyView(Function2<? super T, ? super KProperty<?>, ? extends V> initializer) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        this.initializer = (Function2<T, KProperty<?>, V>) initializer;
    }

    @Override public V getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        if (Intrinsics.areEqual(this.value, UninitializedValue.UNINITIALIZED)) {
            this.value =  this.initializer.invoke(thisRef, property);
        }
        return (V) this.value;
    }

    private static final class UninitializedValue {
        public static final UninitializedValue UNINITIALIZED = new UninitializedValue();

        public UninitializedValue() {}
    }
}
