package app.vpn.update;

/**
 * Takes the query on each call, so it is not a java.util.Comparator.
 */
public final class ServerSearchComparators {
	public static final SearchComparator comparator = new SearchComparator(null);

	public static final int compareSearch(String left, String right, String query) {
		return comparator.compare(left, right, query);
	}

	public static final class SearchComparator {
		public final int compare(String left, String right, String query) {
			f.c.b.h_2.b(left, "left");
			f.c.b.h_2.b(right, "right");
			f.c.b.h_2.b(query, "query");
			boolean leftStarts = f.h.n.a(left, query, false, 2, null);
			boolean rightStarts = f.h.n.a(right, query, false, 2, null);
			// Query-prefixed strings sort first; two prefixed ones use natural String order.
			if (leftStarts && !rightStarts) {
				return -1;
			}
			if (!leftStarts && rightStarts) {
				return 1;
			}
			if (leftStarts && rightStarts) {
				return left.compareTo(right);
			}
			if (f.h.q.a((CharSequence) left, (CharSequence) query, false, 2, (Object) null) || f.h.q.a((CharSequence) right, (CharSequence) query, false, 2, (Object) null)) {
				// E.g. compareTo results of 3 and -2 give 5, placing left after right.
				return left.compareTo(query) - right.compareTo(query);
			}
			return 0;
		}

		public SearchComparator() {
		}

		public SearchComparator(f.c.b.e_2 marker) {
			this();
		}
	}
}
