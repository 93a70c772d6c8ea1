// Stand-in for Play Store's asset module service (the binder interface the asset-pack tasks in consent/ call): each call
// names the app, carries its request and the extras in bundles, and answers through the callback.
package common;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.SessionTaskBase;

import java.util.ArrayList;

public interface PackService {
    void getPackStates(String packageName, ArrayList<String> packNames, Bundle extras, SessionTaskBase callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle request, Bundle extras, SessionTaskBase callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle request, Bundle extras, SessionTaskBase callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle request, Bundle extras, SessionTaskBase callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle request, Bundle extras, SessionTaskBase callback) throws RemoteException;

    void keepAlive(String packageName, Bundle extras, SessionTaskBase callback) throws RemoteException;
}
