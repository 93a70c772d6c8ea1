// Stand-in for Smaato's storage of ad view delegates by ad id.
package com.smaato.sdk.core.mvvm.view;

import java.util.HashMap;
import java.util.Map;

public class ViewDelegateStorage {
    public final Map<String, Object> delegates = new HashMap<>();
}
