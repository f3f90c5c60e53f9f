package net.velratec.appv3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import net.velratec.appv3.database.AppDatabase;
import net.velratec.appv3.database.Migrations;

/**
 * Singleton for the RoomDatabase.
 */
public final class NewPipeDatabase {
    /**
     * Do not instantiate this class; use getInstance instead.
     */
    private NewPipeDatabase() {
    }

    /**
     * The field is volatile, so a thread that sees a non-null value in the unlocked check also
     * sees a fully built database.
     */
    @Nullable
    private static volatile AppDatabase databaseInstance = null;

    /**
     * @return a new instance of the Database. Remember to keep this as a singleton to avoid
     * leaks. Consider using {@link #getInstance(Context)} instead.
     */
    private static AppDatabase getDatabase(@NonNull final Context context) {
        // The application context keeps the long-lived instance from holding an activity. Only the
        // 11 to 12 migration is supplied, so any other schema change drops the database and its
        // stored data.
        return Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "newpipe.db")
                .addMigrations(Migrations.MIGRATION_11_12)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * @param context an instance of Context (will be converted to application context)
     * @return A single instance of the Database. Use this instead of {@link #getDatabase(Context)}
     */
    public static AppDatabase getInstance(@NonNull final Context context) {
        // Double-checked locking. The second check inside the lock stops two threads that both saw
        // null from each building a database.
        if (databaseInstance == null) {
            synchronized (NewPipeDatabase.class) {
                if (databaseInstance == null) {
                    databaseInstance = getDatabase(context);
                }
            }
        }
        return databaseInstance;
    }
}
