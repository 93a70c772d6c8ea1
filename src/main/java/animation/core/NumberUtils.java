/*
 * Provides integer helpers that treat zero as invalid input, throwing NullPointerException for it,
 * plus copying a prefix of a fixed sequence. The helpers share only the SEQUENCE array, which
 * copyPrefix reads.
 */
package animation.core;

public final class NumberUtils {
    /**
     * Holds 1 through 10, so copyPrefix can copy at most ten values.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Either operand being zero throws; otherwise the plain difference, with int wraparound on
     * overflow.
     */
    public static int subtract(int a, int b) {
        if (a == 0 || b == 0) {
            throw null;
        }
        return a - b;
    }

    /**
     * Only a is checked for zero; b may be zero, so isEqual(5, 0) returns false.
     */
    public static boolean isEqual(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static int decrement(int a) {
        if (a == 0) {
            throw null;
        }
        return a - 1;
    }

    /**
     * For count 3 returns {1, 2, 3}; a negative count fails at array creation and a count above 10
     * makes arraycopy throw an index exception.
     */
    public static int[] copyPrefix(int count) {
        int[] arr = new int[count];
        System.arraycopy(SEQUENCE, 0, arr, 0, count);
        return arr;
    }
}
