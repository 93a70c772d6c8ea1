/*
 * Takes the exponent-th root of its input after clamping negatives to zero.
 */
package app.dispatch;

import colorspace.DoubleTransform;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class RootTransform implements DoubleTransform {
    final public double exponent;

    @Override
    final public double transform(double x) {
        var value = x < 0 ? 0 : x;
        // Example with exponent 2: 0.25 gives 0.5, and -1 is clamped to 0, so the result is 0.
        return Math.pow(value, 1.0 / exponent);
    }

    public RootTransform(double exponent) {
        this.exponent = exponent;
    }
}
