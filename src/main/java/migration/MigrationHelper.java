/*
 * Answers a MethodChannel call with one map that joins what StarsReader and LearnedWordsReader
 * return for the Context given at construction.
 */
package migration;

import android.content.Context;
import app.storage.LearnedWordsReader;
import app.storage.StarsReader;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class MigrationHelper {
    private final Context context;

    public MigrationHelper(Context context) {
        this.context = context;
    }

    /**
     * Hands the older install's stars and learned categories to Dart in one success value.
     */
    public void migrate(MethodChannel.Result result) {
        Map<String, Object> data = new HashMap<>();
        data.put("stars", new StarsReader(context).getStarCounts());
        data.put("learned", new LearnedWordsReader(context).getLearnedCategories());
        // Reached only after both reads succeed; if a reader throws, no answer is sent from here
        // and the exception passes up to the caller.
        result.success(data);
    }
}
