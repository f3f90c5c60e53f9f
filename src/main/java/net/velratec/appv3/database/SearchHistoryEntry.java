package net.velratec.appv3.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A past search. Version 12 added the service it was made in.
 */
@Entity(tableName = "search_history")
public class SearchHistoryEntry {
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "search")
    public String search;

    @ColumnInfo(name = "service_id", defaultValue = "0")
    public int serviceId;
}
