// Stand-in for the Flutter embedding: passes calls between channels in this process, with no codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side's part: hands the call to the handler registered under the channel's name. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        try {
            // Runs the handler before send returns, unlike Flutter's asynchronous channel
            // messaging.
            handlers.get(channel).onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
