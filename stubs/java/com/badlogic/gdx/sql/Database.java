/*
 * Stand-in for the gdx-sqlite extension, which no registry serves: a small replacement holding
 * only what DatabaseDAO calls, on Android's own SQLite.
 */
package com.badlogic.gdx.sql;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.badlogic.gdx.Gdx;

public class Database {
    private final String dbName;
    private final int dbVersion;
    private final String dbOnCreateQuery;
    private final String dbOnUpgradeQuery;
    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    Database(String dbName, int dbVersion, String dbOnCreateQuery, String dbOnUpgradeQuery) {
        this.dbName = dbName;
        this.dbVersion = dbVersion;
        this.dbOnCreateQuery = dbOnCreateQuery;
        this.dbOnUpgradeQuery = dbOnUpgradeQuery;
    }

    /**
     * Binds the database to the running libGDX Android application, which is its context.
     */
    public void setupDatabase() {
        helper = new SQLiteOpenHelper((Context) Gdx.app, dbName, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                if (dbOnCreateQuery != null) db.execSQL(dbOnCreateQuery);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (dbOnUpgradeQuery != null) db.execSQL(dbOnUpgradeQuery);
            }
        };
    }

    public void openOrCreateDatabase() throws SQLiteGdxException {
        try {
            database = helper.getWritableDatabase();
        } catch (SQLException e) {
            throw new SQLiteGdxException(e);
        }
    }

    public void execSQL(String sql) throws SQLiteGdxException {
        try {
            database.execSQL(sql);
        } catch (SQLException e) {
            throw new SQLiteGdxException(e);
        }
    }

    public DatabaseCursor rawQuery(String sql) throws SQLiteGdxException {
        try {
            return new DatabaseCursor(database.rawQuery(sql, null));
        } catch (SQLException e) {
            throw new SQLiteGdxException(e);
        }
    }
}
