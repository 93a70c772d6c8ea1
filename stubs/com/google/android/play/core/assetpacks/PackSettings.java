// Stand-in for Play asset delivery's extractor settings, one of the extractor parts consent/ComponentProvider builds.
package com.google.android.play.core.assetpacks;

public interface PackSettings {
}
