/*
 * Kotlin observable-property delegate for a list of rows in ServersAdapter; after each assignment
 * it passes the old and new list with ItemComparator to autoNotify, which notifies the adapter of
 * the change.
 */
package app.servers.row;

import app.common.RecyclerAdapterExtensionsKt;

import java.util.List;

public final class ItemDiffObserver extends kotlin.properties.ObservableProperty {
    public final Object value;
    public final ServersAdapter adapter;

    public ItemDiffObserver(Object value, Object initialValue, ServersAdapter adapter) {
        super(initialValue);
        this.value = value;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(property, "property");
        // The casts assume the property only ever holds List values.
        List oldList = (List) oldValue;
        List newList = (List) newValue;
        RecyclerAdapterExtensionsKt.autoNotify(this.adapter, oldList, newList, ItemComparator.INSTANCE);
    }
}
