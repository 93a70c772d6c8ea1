package com.lorrafen.consent2.unity;

import unity.bridge.UnityMessage;

public final class DeleteUserDataRunnable implements iv.a_2 {
    @Override
    public final void run() {
        // When run, this tells Unity through the EDeleteUserData message.
        new UnityMessage("EDeleteUserData").send();
    }
}
