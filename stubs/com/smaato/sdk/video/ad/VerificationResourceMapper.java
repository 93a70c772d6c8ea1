// Stand-in for Smaato's mapper of VAST verifications to their script resources.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public class VerificationResourceMapper {
    public static void a(HashMap resources, Verification verification, JavaScriptResource resource) {
        resources.put(verification, resource);
    }
}
