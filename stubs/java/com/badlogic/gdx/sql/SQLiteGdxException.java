/*
 * Stand-in for the gdx-sqlite extension, which no registry serves: a small replacement holding
 * only what DatabaseDAO calls, on Android's own SQLite.
 */
package com.badlogic.gdx.sql;

/**
 * Raised by Database for any SQLite error.
 */
public class SQLiteGdxException extends Exception {
    public SQLiteGdxException(Throwable cause) {
        super(cause);
    }
}
