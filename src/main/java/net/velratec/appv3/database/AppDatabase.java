package net.velratec.appv3.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, newpipe.db; NewPipeDatabase keeps its one instance.
 */
@Database(entities = {SearchHistoryEntry.class}, version = 12, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
}
