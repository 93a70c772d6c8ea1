/*
 * Holds INITIAL_VALUE, which is zero and is assigned in the static initializer rather than inline.
 */
package app.binder;

public final class Constants
{

    public static final int INITIAL_VALUE;

    static 
    {
        INITIAL_VALUE = 0;
        Constants.class.getClassLoader();
    }
}
