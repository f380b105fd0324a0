/*
 * Builds SQL ORDER BY suffixes for DAO queries. The static orderBy forwards to one shared
 * Companion, and its buildOrderClause joins column and direction pairs into a suffix.
 */
package app.db.dao;

import app.db.order.OrderClause;
import app.storage.sql.AbstractStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDao<T> extends AbstractStore<T> {

    public static final Companion INSTANCE = new Companion(null);

    public static final String orderBy(OrderClause... orderFields) {
        return INSTANCE.buildOrderClause(orderFields);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final String buildOrderClause(OrderClause... orderFields) {
            Intrinsics.checkParameterIsNotNull(orderFields, "orderFields");
            StringBuilder stringBuilder = new StringBuilder();
            // An empty array returns "", so callers can append the result without checking it. For
            // clauses (a, d1) and (b, d2) the result is " ORDER BY " + a + d1 + ", " + b + d2.
            if (!(orderFields.length == 0)) {
                stringBuilder.append(" ORDER BY ");
                int length = orderFields.length;
                for (int index = 0; index < length; index++) {
                    if (index != 0) {
                        stringBuilder.append(", ");
                    }

                    // No separator is inserted between column and direction, so any spacing must
                    // come from the values themselves.
                    stringBuilder.append(orderFields[index].getColumn());
                    stringBuilder.append(orderFields[index].getDirection());
                }

            }
            return stringBuilder.toString();
        }
    }
}
