/*
 * Drives MainActivity's method channel through StartApp.send, checking the "migrate" answer for an
 * older install made with AppDatabaseHelperTest.olderInstall, the answer when there is no install,
 * and the reply to an unhandled method.
 */
package com.garsaren.arabeparaviajar.menu;

import static app.storage.AppDatabaseHelperTest.LEARNED;
import static app.storage.AppDatabaseHelperTest.olderInstall;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void migrateReturnsTheOlderInstallsStarsAndLearnedCategories() {
        olderInstall(5, "CREATE TABLE ar_stars (_id INTEGER PRIMARY KEY AUTOINCREMENT, ar_stars_category TEXT, ar_stars_quatity INT)",
                LEARNED,
                "INSERT INTO ar_stars (ar_stars_category, ar_stars_quatity) VALUES ('food', 1), ('beach', 2), ('food', 3)",
                "INSERT INTO ar_learned (ar_learned_category) VALUES ('food'), ('animals_owl'), ('food'), "
                        + "('shopping_luggage'), ('beach'), ('adjectives_nice')");
        // food has star rows 1 and 3 and is expected as 3; of the six learned rows only food twice
        // and beach are expected, with the duplicate kept.
        assertEquals(Map.of("stars", Map.of("food", 3, "beach", 2), "learned", Arrays.asList("food", "food", "beach")),
                StartApp.send("migrate"));
    }

    @Test
    public void migrateWithNoOlderInstallReturnsEmptyValues() {
        // With no database written first, both values are expected to be empty rather than null.
        assertEquals(Map.of("stars", Collections.emptyMap(), "learned", Collections.emptyList()), StartApp.send("migrate"));
    }

    @Test
    public void otherMethodIsNotImplemented() {
        assertEquals("not implemented", StartApp.send("delete"));
    }
}
