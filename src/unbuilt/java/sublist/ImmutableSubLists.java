/*
 * createView always wraps the list in an ImmutableSubList, while sliceOf delegates to the list's
 * own subList, so its result type depends on that list.
 */
package sublist;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import java.util.List;

public abstract class ImmutableSubLists {
    public static ImmutableList createView(ImmutableList list, int fromIndex, int toIndex) {
        return new ImmutableSubList(list, fromIndex, toIndex);
    }

    public static List sliceOf(ImmutableList list, int fromIndex, int toIndex) {
        return list.subList(fromIndex, toIndex);
    }
}
