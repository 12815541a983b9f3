// Stand-in for the Flutter embedding: no Flutter engine runs here.
package io.flutter.plugin.common;

public class MethodCall {
    public final String method;

    /**
     * No arguments, unlike Flutter's MethodCall.
     */
    public MethodCall(String method) {
        this.method = method;
    }
}
