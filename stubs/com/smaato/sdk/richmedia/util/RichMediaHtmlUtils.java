// Stand-in for Smaato's rich media HTML helpers: lambdas that append a value to the page being built.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void b(StringBuilder html, Integer value) {
        html.append(value);
    }

    public static void c(StringBuilder html, Boolean value) {
        html.append(value);
    }
}
