// Stand-in for Firebase datatransport's Clock: a time in milliseconds, as work/scheduling reads it.
package timing;

public interface TimeSource {
    long getTime();
}
