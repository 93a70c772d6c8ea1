/*
 * A kind-switched class in which most methods ignore kind and hand their call to one library
 * function. apply reads a single long from the first row of a cursor. parse builds a native
 * library record from a JSON object, and transform passes values through unchanged. Only
 * fromBundle reads kind.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import com.applovin.exoplayer2.aj_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac_2;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.inmobi.media.ei_2;
import com.inmobi.media.ek_2;

import colorspace.DoubleTransform;

import crashdata.NativeLibraryInfo;

import encoding.Encoding;

import persistence.EventStore;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import reportjson.ReportJsonParser;

import timing.ClocksProvider;

public final class RequestCallback
    implements DoubleTransform, g_2.a_2, com.applovin.exoplayer2.e.l_2, FacebookSdk.GraphRequestCreator, EventStore.Operation,
        ReportJsonParser.ObjectParser, ek_2.a_2, Executable {

    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        // reading the field forces the class to initialize
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // An empty result yields null instead of a Long, so callers must handle the no-row case.
        if (!cursor.moveToNext()) {
            return null;
        }
        // Only column 0 of the first row is read; any further rows are ignored.
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ClocksProvider clocksProvider = ReportJsonParser.clocksProvider;
        NativeLibraryInfo.Builder builder = new NativeLibraryInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Throws a NullPointerException at once if the reader returns a null key, before the
            // switch uses it.
            nextName.getClass();
            // libraryName, arch and buildId are stored on the builder, unknown keys are skipped,
            // and a repeated key overwrites the earlier value. A field absent from the JSON is
            // left unset, and build deals with it.
            switch (nextName) {
                case "libraryName": {
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.libraryName = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                }
                case "arch": {
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 != null) {
                        builder.arch = nextString2;
                        break;
                    } else {
                        throw new NullPointerException("Null arch");
                    }
                }
                case "buildId": {
                    String nextString3 = jsonReader.nextString();
                    if (nextString3 != null) {
                        builder.buildId = nextString3;
                        break;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d_2.e();
    }

    @Override
    public final GraphRequest createPostRequest(AccessToken accessToken, String path, JSONObject json, GraphRequest.Callback callback) {
        return FacebookSdk.i(accessToken, path, json, callback);
    }

    @Override
    public final double transform(double value) {
        // Identity transform: 0.3 stays 0.3, and values outside any range pass through unclamped.
        return value;
    }

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processVisibilityTrackerImpression();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Kind 1 uses one bundle reader; every other value uses the other.
        switch (kind) {
            case 1:
                return aj_2.c(bundle);
            default:
                return ac_2.b(bundle);
        }
    }

    @Override
    public final void onImpressed(View view, Object obj) {
        ei_2.b(view, obj);
    }
}
