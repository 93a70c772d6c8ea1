// Stand-in for an Ogury SDK internal key (obfuscated in the SDK), as app/async hands it on.
package com.ogury.ed.internal;

public class nr_2 {
}
