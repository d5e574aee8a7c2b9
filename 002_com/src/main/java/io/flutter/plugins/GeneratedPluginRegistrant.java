package io.flutter.plugins;

import com.bralenix.weproovplugin.TalvivoPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;

/**
 * Registers the app's Flutter plugins on its engine (the file Flutter's tool writes into the app).
 * TalvivoPlugin is a v1 plugin: it registers through the shim registry.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        TalvivoPlugin.registerWith(new ShimPluginRegistry(flutterEngine).registrarFor(TalvivoPlugin.class.getName()));
    }
}
