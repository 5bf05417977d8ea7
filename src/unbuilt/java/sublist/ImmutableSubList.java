/*
 * Maps indexes 0 to size-1 onto fromIndex onward in the source list, without copying. Taking a
 * sublist of a view yields a new view over the same source rather than a nested view.
 */
package sublist;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;

import kotlin.collections.AbstractList;

// Read-only view over a range of another immutable list
public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final ImmutableList source;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(ImmutableList source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;
        // The range is checked against the source's size before size is computed, so a bad range
        // throws instead of producing a negative size.
        ListImplementation.checkRangeIndexes$runtime_release(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, not the source's, so reading past the
        // slice fails even when the source has more elements.
        ListImplementation.checkElementIndex$runtime_release(index, this.size);
        int i = this.fromIndex + index;
        return this.source.get(i);
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ListImplementation.checkRangeIndexes$runtime_release(fromIndex, toIndex, this.size);
        ImmutableList immutableList = this.source;
        int i = this.fromIndex;
        // Offsets are added to this view's start. For a view over source indexes 2 to 8,
        // subList(1, 3) becomes a view over source indexes 3 to 5.
        return new ImmutableSubList(immutableList, i + fromIndex, i + toIndex);
    }
}
