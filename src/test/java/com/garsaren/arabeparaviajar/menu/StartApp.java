/*
 * Run from the command line, copies an optional database file in as FeedReader.db, launches
 * MainActivity and prints its answer to one method call; MainActivityTest reuses send.
 */
package com.garsaren.arabeparaviajar.menu;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric and plays the Dart side: mvn -q test -Dtest=StartApp -Ddb=FILE -Dmethod=NAME */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String db = System.getProperty("db");
        if (db != null) {
            File path = RuntimeEnvironment.getApplication().getDatabasePath("FeedReader.db");
            // The databases folder may not exist yet, and Files.copy fails if FeedReader.db is
            // already there.
            path.getParentFile().mkdirs();
            Files.copy(new File(db).toPath(), path.toPath());
        }
        System.out.println(send(System.getProperty("method", "migrate")));
    }

    /** Launches MainActivity and sends the method on its channel; returns the success value, the error or "not implemented". */
    static Object send(String method) {
        // setup() runs onCreate, which in the FlutterActivity stub calls configureFlutterEngine
        // before send is used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous Result store the answer, since a captured local
        // must be effectively final.
        Object[] answer = new Object[1];
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(
                "com.garsaren.arabeparaviajar/methodChannel", new MethodCall(method), new MethodChannel.Result() {
            public void success(Object result) {
                answer[0] = result;
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = "error " + errorCode + ": " + errorMessage;
            }

            public void notImplemented() {
                answer[0] = "not implemented";
            }
        });
        // Already filled because the stub messenger calls the handler synchronously; null if no
        // Result method was called.
        return answer[0];
    }
}
