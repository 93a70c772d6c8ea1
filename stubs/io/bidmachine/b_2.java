// Stand-in for BidMachine's internal ad processing (obfuscated in the SDK): a load error handed to an ad's callback.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {
    public static class d_2 {
        public static void b(BMError error, AdProcessCallback callback) {
            callback.processLoadFail(error);
        }
    }
}
