/*
 * Loads the ar_stars table into a map from category to star quantity, opening the database through
 * AppDatabaseHelper.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class StarsReader {
    private AppDatabaseHelper dbHelper;

    public StarsReader(Context context) {
        dbHelper = new AppDatabaseHelper(context);
    }

    public Map<String, Integer> getStarCounts() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("ar_stars",
                new String[] { "ar_stars_category", "ar_stars_quatity" },
                null,
                null,
                null,
                null,
                null);
        Map<String, Integer> starCounts = new HashMap<>();
        int categoryIndex = cursor.getColumnIndex("ar_stars_category");
        int quantityIndex = cursor.getColumnIndex("ar_stars_quatity");
        // If two rows share a category, the later row's quantity replaces the earlier one, since
        // put overwrites the existing entry.
        while (cursor.moveToNext()) {
            String category = cursor.getString(categoryIndex);
            int quantity = cursor.getInt(quantityIndex);
            starCounts.put(category, quantity);
        }
        // The cursor is closed before returning, while the database handle itself stays open.
        cursor.close();
        return starCounts;
    }
}
