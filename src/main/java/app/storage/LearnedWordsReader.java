/*
 * Reads every category string from ar_learned through AppDatabaseHelper and returns them as a
 * list.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LearnedWordsReader {
    private AppDatabaseHelper dbHelper;

    public LearnedWordsReader(Context context) {
        dbHelper = new AppDatabaseHelper(context);
    }

    public List<String> getLearnedCategories() {
        // Opening the database may first run AppDatabaseHelper's onCreate or onUpgrade.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("ar_learned",
                new String[] { "ar_learned_category" },
                null,
                null,
                null,
                null,
                null);
        List<String> categories = new ArrayList<>();
        int categoryIndex = cursor.getColumnIndex("ar_learned_category");
        // Rows are added in the order the query returns them; duplicates are kept, and an empty
        // table gives an empty list.
        while (cursor.moveToNext()) {
            String category = cursor.getString(categoryIndex);
            categories.add(category);
        }
        cursor.close();
        return categories;
    }
}
