/*
 * Hooks a Flutter method channel into the activity so Dart code can ask the native side to run
 * MigrationHelper.migrate.
 */
package com.garsaren.arabeparaviajar.menu;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import migration.MigrationHelper;

public class MainActivity extends FlutterActivity {
    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Only the migrate method is handled: MigrationHelper gets the result object and must answer
      // it. Any other method name is reported back as not implemented.
      if ("migrate".equals(call.method)) {
        MigrationHelper helper = new MigrationHelper(getApplicationContext());
        helper.migrate(result);
      } else {
        result.notImplemented();
      }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.garsaren.arabeparaviajar/methodChannel").setMethodCallHandler((call, result) -> onMethodCall(call, result));
    }
}
