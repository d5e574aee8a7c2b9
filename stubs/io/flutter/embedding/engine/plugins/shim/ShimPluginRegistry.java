package io.flutter.embedding.engine.plugins.shim;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Stand-in for Flutter's ShimPluginRegistry (not on Maven Central): registers v1 plugins (registerWith(Registrar)) on a
 * FlutterEngine, e.g. {@code TalvivoPlugin.registerWith(new ShimPluginRegistry(engine).registrarFor(TalvivoPlugin.class.getName()))}.
 */
public class ShimPluginRegistry implements PluginRegistry {
    private final FlutterEngine flutterEngine;

    public ShimPluginRegistry(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    /**
     * A repeated plugin key just gets another registrar here, unlike Flutter's ShimPluginRegistry,
     * which throws IllegalStateException for a key in use.
     */
    @Override
    public Registrar registrarFor(String pluginKey) {
        return new Registrar() {
            @Override
            public Activity activity() {
                return flutterEngine.getActivity();
            }

            @Override
            public BinaryMessenger messenger() {
                return flutterEngine.getDartExecutor();
            }

            @Override
            public Registrar addActivityResultListener(ActivityResultListener listener) {
                flutterEngine.addActivityResultListener(listener);
                return this;
            }
        };
    }
}
