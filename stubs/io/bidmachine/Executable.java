// Stand-in for BidMachine's internal step run with one value.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
