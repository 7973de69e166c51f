/*
 * Checks which AssetManager the bundle runs with when a JNI comes from the patch factory: a
 * non-null patch AssetManager should replace the engine's, and a null one should leave the
 * engine's in place.
 */
package dev.hotupdate.flutter_hot_update;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;

import android.content.res.AssetManager;

import io.flutter.embedding.engine.FlutterJNI;

import org.junit.Test;

public class PatchFlutterJNITest {
    private final AssetManager engineAssets = mock(AssetManager.class);

    private FlutterJNI runBundle(FlutterJNI.Factory factory) {
        FlutterJNI jni = factory.provideFlutterJNI();
        // Passes the engine assets, so finding the patch AssetManager recorded afterwards proves
        // the JNI substituted it.
        jni.runBundleAndSnapshotFromLibrary("flutter_assets", null, null, engineAssets, null);
        return jni;
    }

    @Test
    public void bundleRunsWithPatchAssets() {
        AssetManager patchAssets = mock(AssetManager.class);
        FlutterJNI.Factory factory = new PatchFlutterJNI.Factory(patchAssets);
        assertSame(patchAssets, runBundle(factory).bundleAssets);
        // Each provide call must return a new JNI, not a cached one.
        assertNotSame(factory.provideFlutterJNI(), factory.provideFlutterJNI());
    }

    @Test
    public void nullPatchRunsBundleWithEngineAssets() {
        assertSame(engineAssets, runBundle(new PatchFlutterJNI.Factory(null)).bundleAssets);
    }
}
