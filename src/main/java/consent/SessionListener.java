/*
 * Declares the callbacks a download session handler implements. Methods that fetch states, start
 * downloads or request chunk descriptors return a Task2, while status, cancellation, transfer,
 * disconnect, error and missing-pack notices return nothing.
 */
package consent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import tasks.Task2;

public interface SessionListener {

    void onSessionStatus(int sessionId, String packName);
    Task2 fetchSliceStates(ArrayList slices, ArrayList sliceDownloads, HashMap sliceChunks);
    Task2 fetchPackStates(HashMap packStates);
    Task2 startDownload(List slices, StatusCodeResolver callback, HashMap resultHandler);
    void cancelSessions(List sessionIds);
    Task2 requestChunkFileDescriptor(int sessionId, int chunkNumber, String userToken, String deviceId);
    void notifyChunkTransfer(int sessionId, int sliceId, String userToken, String deviceId);
    void onDisconnect();
    void onErrorCode(int errorCode);
    void onPackMissing(String packName);
}
