/*
 * Checks NewPipeDatabase's singleton against a Robolectric app. One test opens a fresh database
 * and checks that it is version 12 at newpipe.db and takes an insert. The other writes a version
 * 11 file by hand first and checks that opening it moves it to 12, keeping the row with a
 * service_id that reads 0. @Before clears the cached instance through reflection, so each test
 * opens its own database.
 */
package net.velratec.appv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

import net.velratec.appv3.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetInstance() throws Exception {
        // Robolectric keeps the app's statics from one test to the next, with the last test's files gone.
        Field instance = NewPipeDatabase.class.getDeclaredField("databaseInstance");
        instance.setAccessible(true);
        // The field is static, so the target object is null; the second null is the value stored.
        instance.set(null, null);
    }

    /**
     * Joins rows in uid order as "search:service_id;", so one row ('lantern', 3) gives
     * "lantern:3;".
     */
    private static String rows(SupportSQLiteDatabase db) {
        StringBuilder rows = new StringBuilder();
        // try-with-resources closes the cursor even if an assertion later fails.
        try (Cursor c = db.query("SELECT search, service_id FROM search_history ORDER BY uid")) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append(':').append(c.getInt(1)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void getInstanceOpensOneDatabaseThatAnswers() {
        AppDatabase database = NewPipeDatabase.getInstance(context);
        // A second call must return the very same object, not a new database.
        assertSame(database, NewPipeDatabase.getInstance(context));
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(12, db.getVersion());
        assertTrue(context.getDatabasePath("newpipe.db").exists());
        // The insert names only search and service_id, so uid comes from AUTOINCREMENT.
        db.execSQL("INSERT INTO search_history (search, service_id) VALUES ('lantern', 3)");
        assertEquals("lantern:3;", rows(db));
    }

    @Test
    public void version11DatabaseMigratesKeepingItsRows() {
        // SQLite does not create directories, so the databases folder must exist before
        // openOrCreateDatabase.
        context.getDatabasePath("newpipe.db").getParentFile().mkdirs();
        // Closing the old connection before Room opens the file keeps the two from holding it at
        // once.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("newpipe.db"), null)) {
            // The old table has no service_id column, so the move to version 12 has to supply it.
            old.execSQL("CREATE TABLE search_history (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, search TEXT)");
            old.execSQL("INSERT INTO search_history (search) VALUES ('kitchen')");
            // setVersion sets the file's user_version, which Room reads to decide to run the
            // 11-to-12 migration.
            old.setVersion(11);
        }
        SupportSQLiteDatabase db = NewPipeDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        assertEquals(12, db.getVersion());
        assertEquals("kitchen:0;", rows(db));
    }
}
