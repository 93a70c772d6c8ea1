// Stand-in for Smaato's viewability plugin: the DI registry it brings.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

public interface ViewabilityPlugin {
    DiRegistry diRegistry();
}
