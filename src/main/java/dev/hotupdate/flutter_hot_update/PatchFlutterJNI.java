/*
 * Makes Flutter's engine load its Dart bundle through a chosen AssetManager. The nested factory
 * builds a PatchFlutterJNI holding that manager, and when the engine calls
 * runBundleAndSnapshotFromLibrary the held manager replaces the one passed in. Every other
 * FlutterJNI behaviour is inherited unchanged.
 */
package dev.hotupdate.flutter_hot_update;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.List;

/**
 * Supplies a different AssetManager to FlutterJNI's bundle loading step so flutter_assets can be
 * loaded from the patch overlay.
 */
public final class PatchFlutterJNI extends FlutterJNI {
    private final AssetManager patchAssets;

    PatchFlutterJNI(AssetManager patchAssets) {
        this.patchAssets = patchAssets;
    }

    @Override
    public void runBundleAndSnapshotFromLibrary(
            @NonNull String bundlePath,
            @Nullable String entrypointFunctionName,
            @Nullable String pathToEntrypointFunction,
            @NonNull AssetManager assetManager,
            @Nullable List<String> entrypointArgs) {
        // A null patchAssets falls back to the engine's own manager, so a factory built with null
        // behaves like plain FlutterJNI.
        AssetManager effectiveAssets = patchAssets != null ? patchAssets : assetManager;
        super.runBundleAndSnapshotFromLibrary(
                bundlePath,
                entrypointFunctionName,
                pathToEntrypointFunction,
                effectiveAssets,
                entrypointArgs);
    }

    public static final class Factory extends FlutterJNI.Factory {
        private final AssetManager assets;

        public Factory(AssetManager assets) {
            this.assets = assets;
        }

        @NonNull
        @Override
        public FlutterJNI provideFlutterJNI() {
            // Each call returns a new instance, but all instances share the single AssetManager
            // given to this factory.
            return new PatchFlutterJNI(assets);
        }
    }
}
