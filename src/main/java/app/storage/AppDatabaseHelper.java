/*
 * Owns the SQLite file that holds the ar_favorite, ar_stars and ar_learned tables. The constructor
 * fixes the file name and schema version. onCreate builds all three tables for a new file.
 * onUpgrade walks one version at a time through applyUpgradeStep, where each case either reshapes
 * a table or deletes learned rows for a fixed list of categories. onDowngrade reuses that loop,
 * and the reader classes in this package open the database through this helper.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper{
    /**
     * Raising this makes existing installs run onUpgrade for every step after their stored
     * version, so a new step needs both a higher value here and a matching case below.
     */
    public static final int DATABASE_VERSION = 8;
    public static final String DATABASE_NAME = "FeedReader.db";

    /**
     * Applies the change for reaching exactly one schema version; versions with no case, such as 1
     * and 2, fall through with no effect.
     */
    private void applyUpgradeStep(SQLiteDatabase db, int version) {
        switch (version) {
            case 3:
                db.execSQL("CREATE TABLE " + "ar_stars" + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "ar_stars_category TEXT," +
                        "ar_stars_quatity INT" + ")");
                break;
            // Any star counts stored before this step are lost, because the table is dropped
            // before being rebuilt with the same columns.
            case 4:
                // recreate ar_stars from scratch
                db.execSQL("DROP TABLE IF EXISTS " + "ar_stars");
                db.execSQL("CREATE TABLE " + "ar_stars" + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "ar_stars_category TEXT," +
                        "ar_stars_quatity INT" + ")");
                break;
            case 5:
                // Upgraded databases lose ar_favorite at this step, while ones built by onCreate
                // keep it.
                db.execSQL("DROP TABLE IF EXISTS " + "ar_favorite");
                db.execSQL("CREATE TABLE " + "ar_learned" + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "ar_learned_category TEXT" + ")");
                break;
            case 6: deleteAnimalsNatureHospitalLearned(db);
                break;
            case 7: deleteShoppingLearned(db);
                break;
            case 8: deleteAdjectivesLearned(db);
                break;
        }
    }

    /**
     * Deletes learned rows whose category exactly matches one of the quoted literals in the IN
     * list; rows with other categories stay, and if no rows match, nothing changes. The column
     * name is assembled as ar_learned_category.
     */
    private void deleteAnimalsNatureHospitalLearned(SQLiteDatabase db) {
        String SQL = "DELETE FROM " + "ar_learned" + " WHERE " +
                "ar_learned" + "_" + "category" + " IN (" +
                "'animals_bat'" + "," +
                "'animals_bee'" + "," +
                "'animals_beetle'" + "," +
                "'animals_bird'" + "," +
                "'animals_butterfly'" + "," +
                "'animals_chicken'" + "," +
                "'animals_dolphin'" + "," +
                "'animals_duck'" + "," +
                "'animals_fish'" + "," +
                "'animals_shark'" + "," +
                "'animals_snake'" + "," +
                "'animals_turtle'" + "," +
                "'animals_whale'" + "," +
                "'animals_rooster'" + "," +
                "'animals_parrot'" + "," +
                "'animals_owl'" + "," +
                "'nature_tree'" + "," +
                "'nature_flower'" + "," +
                "'nature_grass'" + "," +
                "'hospital_mask'" + "," +
                "'hospital_ointment'" + "," +
                "'hospital_serum'" + "," +
                "'hospital_medication'" +
                ")";
        db.execSQL(SQL);
    }

    private void deleteShoppingLearned(SQLiteDatabase db) {
        String SQL = "DELETE FROM " + "ar_learned" + " WHERE " +
                "ar_learned" + "_" + "category" + " IN (" +
                "'shopping_stationery'" + "," +
                "'shopping_luggage'" +
                ")";
        db.execSQL(SQL);
    }

    private void deleteAdjectivesLearned(SQLiteDatabase db) {
        String SQL = "DELETE FROM " + "ar_learned" + " WHERE " +
                "ar_learned" + "_" + "category" + " IN (" +
                "'adjectives_boring'" + "," +
                "'adjectives_nice'" + "," +
                "'beach_wave'" + "," +
                "'adjectives_2_careful'" + "," +
                "'adjectives_insecure'" + "," +
                "'people_parents'" + "," +
                "'adjectives_confident'" +
                ")";
        db.execSQL(SQL);
    }

    public AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh database gets the final layout directly and onUpgrade is not run for it, so the
        // learned-row deletions never apply here.
        db.execSQL("CREATE TABLE " + "ar_favorite" + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "ar_languageSelected TEXT," +
                "ar_languageCell TEXT," +
                "ar_txt TEXT" + ")");
        db.execSQL("CREATE TABLE " + "ar_stars" + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "ar_stars_category TEXT," +
                "ar_stars_quatity INT" + ")");
        db.execSQL("CREATE TABLE " + "ar_learned" + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "ar_learned_category TEXT" + ")");
    }
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With an older target, the onUpgrade loop starts above newVersion, so its body never runs
        // and the schema is left as is; the override still matters because SQLiteOpenHelper's
        // default onDowngrade throws.
        onUpgrade(db, oldVersion, newVersion);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: stored version 5 and DATABASE_VERSION 8 run steps 6, 7 and 8 in that order, all
        // on the same db.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            applyUpgradeStep(db, version);
        }
    }
}
