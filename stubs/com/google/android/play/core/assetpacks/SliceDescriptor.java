// Stand-in for Play asset delivery's download session of a pack: its status code, which consent/CancelPacksCallable reads and sets.
package com.google.android.play.core.assetpacks;

public final class SliceDescriptor {
    public int status;

    public SliceDescriptor(int status) {
        this.status = status;
    }
}
