/*
 * Shows every stored bookmark in a vertical list, built entirely in code. The bookmarks are read
 * once when the activity is created and handed to FavouriteAdapter, which turns them into rows.
 */
package com.synevik.generalknowledge.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.synevik.generalknowledge.adapter.FavouriteAdapter;
import com.synevik.generalknowledge.database.DBBookmark;

/**
 * Lists the bookmarks. The RecyclerView is made in code, as the support library's R is not built.
 */
public class FavouriteActivity extends Activity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened only long enough to read the list. The adapter receives the list, not the
        // database, so closing it before the view is shown is fine.
        DBBookmark dbBookmark = new DBBookmark(this).open();
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FavouriteAdapter(this, dbBookmark.getAllBookMarks()));
        dbBookmark.close();
        setContentView(recyclerView);
    }
}
