package com.lorrafen.consent2.unity;

import io.reactivex.functions.Action;

import unity.bridge.UnityMessage;

public final class DeleteUserDataRunnable implements Action {
    @Override
    public final void run() {
        // When run, this tells Unity through the EDeleteUserData message.
        new UnityMessage("EDeleteUserData").send();
    }
}
