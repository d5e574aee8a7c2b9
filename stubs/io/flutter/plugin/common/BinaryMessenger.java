package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger (the Flutter engine is not on Maven Central). In-process, without a Dart VM:
 * a message is the MethodCall itself rather than its encoded bytes, and its reply comes back through a Result.
 * send is the Flutter side's call: it reaches the handler set for the channel, or answers notImplemented.
 */
public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
