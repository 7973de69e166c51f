// Stands in for the Flutter engine's FlutterJNI: keeps the AssetManager it ran the bundle with.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.util.List;

public class FlutterJNI {
    public AssetManager bundleAssets;

    public void runBundleAndSnapshotFromLibrary(
            String bundlePath,
            String entrypointFunctionName,
            String pathToEntrypointFunction,
            AssetManager assetManager,
            List<String> entrypointArgs) {
        bundleAssets = assetManager;
    }

    public static class Factory {
        public FlutterJNI provideFlutterJNI() {
            return new FlutterJNI();
        }
    }
}
