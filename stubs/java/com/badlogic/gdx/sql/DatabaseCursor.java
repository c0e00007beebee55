/*
 * Stand-in for the gdx-sqlite extension, which no registry serves: a small replacement holding
 * only what DatabaseDAO calls, on Android's own SQLite.
 */
package com.badlogic.gdx.sql;

import android.database.Cursor;

/**
 * Rows of a query, read forward; columns by index.
 */
public class DatabaseCursor {
    private final Cursor cursor;

    DatabaseCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean next() {
        return cursor.moveToNext();
    }

    public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    public void close() {
        cursor.close();
    }
}
