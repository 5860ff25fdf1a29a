package sorting;

import java.util.Comparator;

/**
 * Orders file paths by natural String order in every mode. Mode 2 (suits) must give the same order
 * as EditorPage's StringComparator(0), because the suit index picked on SelectSuitPage indexes the
 * editor's sorted list. The outer object is not used.
 */
public final class SortComparator implements Comparator<String> {
    public final int mode;
    public final Object outer;

    public SortComparator(int mode, Object outer) {
        this.mode = mode;
        this.outer = outer;
    }

    @Override
    public final int compare(String first, String second) {
        return first.compareTo(second);
    }
}
