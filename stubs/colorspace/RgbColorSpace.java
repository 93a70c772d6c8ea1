// Stand-in for Compose ui-graphics' Rgb colorspace as the decompiled transfer functions in app/dispatch read it: its encoding and decoding transfer functions and its component range.
package colorspace;

public final class RgbColorSpace {
    public final DoubleTransform encoder;
    public final DoubleTransform decoder;
    public final double min;
    public final double max;

    public RgbColorSpace(DoubleTransform encoder, DoubleTransform decoder, double min, double max) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.min = min;
        this.max = max;
    }
}
