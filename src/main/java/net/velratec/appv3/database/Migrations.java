package net.velratec.appv3.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Steps between database versions.
 */
public final class Migrations {
    /**
     * Version 12 keeps the service of each past search; older rows belong to service 0.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE search_history ADD COLUMN service_id INTEGER NOT NULL DEFAULT 0");
        }
    };

    private Migrations() {
    }
}
