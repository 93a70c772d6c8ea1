/*
 * Presents another iterator's elements converted one at a time. hasNext and remove go straight to
 * the source, and next runs each source element through transform as it is read. Nothing is
 * cached, so remove drops the source element last returned.
 */
package util.collections;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;
    
    public TransformingIterator(final Iterator<? extends F> iterator) {
        // A null iterator is rejected here with NullPointerException rather than on first use.
        this.source = Objects.requireNonNull(iterator);
    }
    
    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }
    
    @Override
    public final T next() {
        return this.transform(this.source.next());
    }
    
    @Override
    public final void remove() {
        this.source.remove();
    }
    
    public abstract T transform(final F value);
}
