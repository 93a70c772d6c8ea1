// Stand-in for an InMobi SDK internal event (obfuscated in the SDK), as app/listeners hands it on.
package com.inmobi.media;

public class ht_2 {
}
