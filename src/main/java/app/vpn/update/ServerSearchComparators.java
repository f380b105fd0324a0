/*
 * Ranks two strings against a search query. Strings that start with the query come first and are
 * sorted alphabetically among themselves. The static compareSearch delegates to one shared
 * SearchComparator.
 */
package app.vpn.update;

public final class ServerSearchComparators {
	public static final SearchComparator comparator = new SearchComparator(null);

	public static final int compareSearch(String left, String right, String query) {
		return comparator.compare(left, right, query);
	}

	public static final class SearchComparator {
		public final int compare(String left, String right, String query) {
			kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(left, "left");
			kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(right, "right");
			kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(query, "query");
			// Both startsWith and contains pass false for ignoreCase, so matching is
			// case-sensitive.
			boolean leftStarts = kotlin.text.StringsKt.startsWith(left, query, false);
			boolean rightStarts = kotlin.text.StringsKt.startsWith(right, query, false);
			if (leftStarts && !rightStarts) {
				return -1;
			}
			if (!leftStarts && rightStarts) {
				return 1;
			}
			if (leftStarts && rightStarts) {
				return left.compareTo(right);
			}
			if (kotlin.text.StringsKt.contains((CharSequence) left, (CharSequence) query, false) || kotlin.text.StringsKt.contains((CharSequence) right, (CharSequence) query, false)) {
				// When neither string starts with the query but at least one contains it, the
				// difference of their compareTo results against the query decides the order. If
				// neither contains it, they tie at 0.
				return left.compareTo(query) - right.compareTo(query);
			}
			return 0;
		}

		public SearchComparator() {
		}

		public SearchComparator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}
}
