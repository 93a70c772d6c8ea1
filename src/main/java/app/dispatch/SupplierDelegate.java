/*
 * Adapts one stored object to a curve transform, a nullable supplier and two callback interfaces;
 * each method casts target to the type it needs. The curve here is the offset-free form, which
 * TaggedDelegate.transform inverts.
 */
package app.dispatch;

import android.webkit.WebView;

import colorspace.CurveParameters;
import colorspace.DoubleTransform;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import useragent.UserAgentProvider;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class SupplierDelegate implements DoubleTransform, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, NullableSupplier {
    public final Object target;

    public SupplierDelegate(Object target) {
        this.target = target;
    }

    // Piecewise power curve without offsets
    @Override
    final public double transform(double x) {
        final CurveParameters function = (CurveParameters) target;
        double b = function.b;
        double c = function.c;
        double d = function.d;
        double e = function.e;
        double a = function.a;

        // Example with a=2, b=1, c=0, d=1, e=0.5: x=0.9 gives (0.9 + 0)^2 = 0.81, and x=0.2 gives
        // 0.2 * 1 = 0.2.
        return x >= e
                ? Math.pow(b * x + c, a)
                : x * d;
    }

    @Override
    final public java.lang.Object get() {
        final UserAgentProvider this$0 = (UserAgentProvider) target;

        // A throwaway WebView built from the provider's context yields the default user agent.
        // Android expects WebView to be created and used on the UI thread.
        return new WebView(this$0.context).getSettings().getUserAgentString();
    }

    @Override
    public final void invoke(Object target) {
        final com.applovin.exoplayer2.a.b_2 listener = (com.applovin.exoplayer2.a.b_2) target;
        com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b_2.a_2) this.target, listener);
    }

    // Unlike CallbackDelegate, this passes the buffer to an instance method of the target rather
    // than to a static helper.
    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
