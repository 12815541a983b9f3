/*
 * Builds a FeedReader.db at a chosen version straight through SQLite with olderInstall, then opens
 * it through AppDatabaseHelper and checks the ar_ tables and LearnedWordsReader's result.
 * olderInstall must come first, since the helper picks create, upgrade or downgrade from the
 * version stored when it opens the file.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHelperTest {
    public static final String LEARNED = "CREATE TABLE ar_learned (_id INTEGER PRIMARY KEY AUTOINCREMENT, ar_learned_category TEXT)";

    /** Leaves an older install's FeedReader.db at the given version, made by the given statements. */
    public static void olderInstall(int version, String... statements) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("FeedReader.db", 0, null);
        for (String sql : statements) {
            db.execSQL(sql);
        }
        // Stores the schema version that the helper's next open compares with its own; any nonzero
        // value means onCreate is skipped for this file.
        db.setVersion(version);
        db.close();
    }

    private static String tables() {
        SQLiteDatabase db = new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Keeping only ar_ names and sorting them in the subquery gives one comma-joined string
        // such as "ar_favorite,ar_learned,ar_stars", leaving out SQLite's and Android's own
        // tables.
        return DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(name) FROM (SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'ar_%' ORDER BY name)", null);
    }

    @Test
    public void freshInstallHasItsThreeTables() {
        assertEquals("ar_favorite,ar_learned,ar_stars", tables());
    }

    @Test
    public void upgradeRunsOnlyTheStepsAboveTheOldVersion() {
        // Of the two rows stored at version 7, the test expects the steps above 7 to keep
        // animals_bat and remove adjectives_nice.
        olderInstall(7, LEARNED,
                "INSERT INTO ar_learned (ar_learned_category) VALUES ('animals_bat'), ('adjectives_nice')");
        assertEquals(Arrays.asList("animals_bat"),
                new LearnedWordsReader(RuntimeEnvironment.getApplication()).getLearnedCategories());
    }

    @Test
    public void downgradeLeavesSchemaAndRows() {
        // Version 9 stands for an install newer than the helper; the assertions expect no tables
        // added and the row kept.
        olderInstall(9, LEARNED,
                "INSERT INTO ar_learned (ar_learned_category) VALUES ('adjectives_nice')");
        assertEquals("ar_learned", tables());
        assertEquals(Arrays.asList("adjectives_nice"),
                new LearnedWordsReader(RuntimeEnvironment.getApplication()).getLearnedCategories());
    }
}
