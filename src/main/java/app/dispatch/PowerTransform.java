/*
 * Raises its input, clamped below at zero, to a fixed exponent.
 */
package app.dispatch;

import colorspace.DoubleTransform;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class PowerTransform implements DoubleTransform {
    final public double exponent;

    @Override
    final public double transform(double x) {
        // Clamping keeps Math.pow from returning NaN for negative input; for example, -0.5 with
        // exponent 2.2 gives 0.
        var value = x < 0 ? 0 : x;
        return Math.pow(value, exponent);
    }

    public PowerTransform(double exponent) {
        this.exponent = exponent;
    }
}
