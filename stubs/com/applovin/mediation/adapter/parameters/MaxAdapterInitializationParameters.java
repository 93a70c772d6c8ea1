// Stand-in for AppLovin MAX's parameters handed to a mediation adapter's initialisation.
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

import java.util.Map;

public interface MaxAdapterInitializationParameters {
    String getAdUnitId();

    Bundle getServerParameters();

    Bundle getCustomParameters();

    Map<String, Object> getLocalExtraParameters();

    Boolean hasUserConsent();

    Boolean isAgeRestrictedUser();

    Boolean isDoNotSell();

    String getConsentString();

    boolean isTesting();
}
