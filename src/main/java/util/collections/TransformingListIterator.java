/*
 * Extends the transforming iterator to two-way list traversal. previous runs the source's previous
 * element through transform, and the index queries return the source's positions unchanged. add
 * and set always throw UnsupportedOperationException, while remove still passes through to the
 * source.
 */
package util.collections;

import java.util.ListIterator;

// Read-only list iterator; adding and setting are not supported.
public abstract class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    /**
     * Requiring a ListIterator here is what lets every method below cast source back to
     * ListIterator without failing.
     */
    public TransformingListIterator(final ListIterator<? extends F> listIterator) {
        super(listIterator);
    }
    
    @Override
    public final void add(final T o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.source).hasPrevious();
    }
    
    @Override
    public final int nextIndex() {
        return ((ListIterator) this.source).nextIndex();
    }
    
    @Override
    public final T previous() {
        return this.transform((F) ((ListIterator) this.source).previous());
    }
    
    @Override
    public final int previousIndex() {
        return ((ListIterator) this.source).previousIndex();
    }
    
    @Override
    public final void set(final T o) {
        throw new UnsupportedOperationException();
    }
}
