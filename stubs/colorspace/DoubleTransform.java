// Stand-in for Compose ui-graphics' internal colorspace DoubleFunction (a double-to-double transfer function), as app/dispatch calls it.
package colorspace;

public interface DoubleTransform {
    double transform(double x);
}
