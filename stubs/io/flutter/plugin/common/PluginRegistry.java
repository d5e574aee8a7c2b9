package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Flutter's PluginRegistry (the Flutter engine is not on Maven Central): what a v1 plugin registers
 * with (see io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry).
 */
public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        Activity activity();

        BinaryMessenger messenger();

        Registrar addActivityResultListener(ActivityResultListener listener);
    }

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
