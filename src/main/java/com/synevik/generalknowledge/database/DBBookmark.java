/*
 * Keeps bookmarked page numbers in a single SQLite table inside bookmark.db. open() must be called
 * before addBookmark, getAllBookMarks, isBookMark or deleteBookMark, because only open() assigns
 * the db field those methods use. close() releases the helper's connection. Each page is stored as
 * a plain integer row, and reads filter or de-duplicate by the page column.
 */
package com.synevik.generalknowledge.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBBookmark {
    public static final String KEY_ID = "_id";
    public static final String KEY_PAGE = "page";

    private static final String TABLE_BOOKMARK = "tablebookmark";

    public static final String DATABASE_NAME = "bookmark.db";
    private static final int DB_VERSION = 1;

    /**
     * _id is an INTEGER PRIMARY KEY, so SQLite assigns it, while page has no unique constraint and
     * the same page can be inserted more than once.
     */
    private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK + " (" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_PAGE + " INTEGER)";
    private final Context context;


    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public DBBookmark(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * onCreate runs only when bookmark.db does not exist yet, creating the bookmark table on first
     * open.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    public DBBookmark open() throws SQLException {
        // getWritableDatabase creates the database file on its first call and returns it for reads
        // and writes.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        DBHelper.close();
    }


    public void addBookmark(int page) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_PAGE, page);
        db.insert(TABLE_BOOKMARK,null, cv);
    }

    public ArrayList<BookmarkData> getAllBookMarks() {
        ArrayList<BookmarkData> pages = new ArrayList<>();
        // The distinct flag and ordering by page return each page once, in ascending order; stored
        // pages 5, 2, 5 come back as [2, 5].
        Cursor cur = db.query(true, TABLE_BOOKMARK, new String[]{KEY_PAGE}, null, null, null, null, KEY_PAGE, null);
        if (cur != null && cur.moveToFirst()) {
            do {
                BookmarkData bm = new BookmarkData();
                bm.setPage(cur.getInt(0));
                pages.add(bm);
            } while (cur.moveToNext());
        }
        cur.close();
        return pages;
    }



    public boolean isBookMark(int mPage) {
        Cursor cursor;
        // Returns true if at least one row holds this page, whether it is stored once or several
        // times.
        cursor = db.rawQuery("select * from "+TABLE_BOOKMARK+"  where "+KEY_PAGE+" = "+mPage,null);


        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;

    }


    public boolean deleteBookMark(int mPage) {
        // delete returns the number of rows removed, so every duplicate row for the page is
        // removed and the result is true when one or more existed.
        return db.delete(TABLE_BOOKMARK, KEY_PAGE + "=" + mPage, null) > 0;
    }
}
