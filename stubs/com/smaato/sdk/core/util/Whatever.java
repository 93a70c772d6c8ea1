// Stand-in for Smaato's unit value.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
