// Stand-in for the Facebook SDK's on-device ML model, as the decompiled pieces hand it on.
package com.facebook.appevents.ml;

public class Model {
}
