/*
 * Stand-in for the gdx-sqlite extension, which no registry serves: a small replacement holding
 * only what DatabaseDAO calls, on Android's own SQLite.
 */
package com.badlogic.gdx.sql;

public class DatabaseFactory {
    /**
     * A database named dbName in the running app's database folder; the two queries, if given,
     * run when the file is created and when its version goes up.
     */
    public static Database getNewDatabase(String dbName, int dbVersion, String dbOnCreateQuery, String dbOnUpgradeQuery) {
        return new Database(dbName, dbVersion, dbOnCreateQuery, dbOnUpgradeQuery);
    }
}
