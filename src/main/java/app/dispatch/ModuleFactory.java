/*
 * A kind-switched class serving as cursor readers, a JSON parser for file entries, a gamma
 * decoder, dependency factories and media library callbacks. apply, createInstance,
 * createExtractors, fromBundle and onCompleted branch on kind; parse, transform and execute do
 * not. apply turns query cursors into a list of transport contexts or into one joined byte array.
 * parse builds FileEntry objects from JSON.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import colorspace.DoubleTransform;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.g_2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import components.DependencyContainer;
import components.InstanceFactory;

import crashdata.FileEntry;

import encoding.Encoding;

import persistence.EventStore;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import platform.LibraryVersion;
import platform.VersionRegistry;
import platform.VersionReporter;

import priority.PriorityMapping;

import reportjson.ReportJsonParser;

import timing.ClocksProvider;

import transport.TransportContext;
import transport.TransportContextValue;

public final class ModuleFactory
    implements DoubleTransform,
        g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        FeatureManager.Callback,
        EventStore.Operation,
        ReportJsonParser.ObjectParser,
        CheckedFunction,
        Executable,
        InstanceFactory {

    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kinds 10 and 11 read event store cursors; any other kind treats the input as a String
        // for the media file parser.
        switch (kind) {
            case 10: {
                Cursor cursor = (Cursor) o;
                // reading the field forces the class to initialize
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContextValue.Builder builder = TransportContext.builder();
                    // Columns are read by position (1 name, 2 priority code, 3 optional Base64
                    // extras), so the query must select them in this order.
                    builder.setName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromInt(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column leaves extras null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 11: {
                Cursor cursor = (Cursor) o;
                // reading the field forces the class to initialize
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // The first pass collects the blobs and sums their lengths so the result can be
                // allocated once at the exact size.
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                // join all blobs into one array
                byte[] destination = new byte[i];
                int offset = 0;
                // Example: blobs of 3 and 5 bytes give an 8-byte array, with the first copied at
                // offset 0 and the second at offset 3; an empty cursor yields a zero-length array.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, destination, offset, chunk.length);
                    offset += chunk.length;
                }
                return destination;
            }
            default:
                return MediaFileParser.a((String) o);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] contents = null;
        ClocksProvider clocksProvider = ReportJsonParser.clocksProvider;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // Keys other than filename and contents are skipped, so extra fields don't break
            // parsing; a repeated key keeps its last value.
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP, decoding text that has no line breaks.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    if (decoded != null) {
                        contents = decoded;
                    } else {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                String name = jsonReader.nextString();
                if (name != null) {
                    filename = name;
                } else {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Collects every missing field before failing. An object with only filename throws
        // "Missing required properties: contents", and an empty object lists " filename contents".
        String missing = "";
        if (filename == null) {
            missing = missing + " filename";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (missing.isEmpty()) {
            return new FileEntry(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    // Piecewise gamma decoding, mirrored for negative input.
    @Override
    public double transform(double value) {
        double magnitude;
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // Example: 0.5 gives 0.9479*0.5+0.0521 ≈ 0.526, and raising that to 2.4 gives ≈ 0.214. An
        // input of 0.735 gives ≈ 0.5, undoing ModuleDispatcher.transform, and 0.02 takes the
        // linear branch, giving ≈ 0.00155.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow((0.9478672985781991 * magnitude) + 0.05213270142180095, 2.4d) : magnitude * 0.07739938080495357, value);
    }

    @Override
    public Object createInstance(DependencyContainer container) {
        switch (kind) {
            case 0:
                // Kind 0 hands back the executor held by the registrar; any other kind builds a
                // version reporter from the registered library versions.
                return ExecutorsRegistrar.b.get();
            default:
                Set versions = container.setOf(LibraryVersion.class);
                // lazily created shared registry
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // The second read under the lock stops two threads that both saw null from
                        // each creating a registry.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionReporter(versions, registry);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call; kind 3 changes only which extractors createExtractors
        // returns.
        switch (kind) {
            case 3:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 3:
                return com.applovin.exoplayer2.e.b.b_2.d();
            default:
                return com.applovin.exoplayer2.e.i.w_2.b();
        }
    }

    @Override
    public void execute(Object callback) {
        ((AdProcessCallback) callback).processFillAd();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Kinds 1, 2, 5 and 6 select their own bundle reader; all other kinds use the default.
        switch (kind) {
            case 1:
                return ac_2.b(bundle);
            case 2:
                return ba_2.b(bundle);
            case 5:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 6:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.p_2.b(bundle);
        }
    }

    @Override
    public void onCompleted(boolean success) {
        // Kind 8 reports to FacebookSdk; every other kind reports to the app events manager.
        switch (kind) {
            case 8:
                FacebookSdk.b(success);
                return;
            default:
                AppEventsManager$start$1.g(success);
                return;
        }
    }
}
