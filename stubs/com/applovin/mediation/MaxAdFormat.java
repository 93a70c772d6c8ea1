// Stand-in for AppLovin MAX's ad formats of banner views.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER,
    LEADER
}
