/*
 * Shows one entry of the pages string array at a time, with buttons to move between entries,
 * toggle a bookmark on the current entry and open the bookmark list. onCreate reads the array,
 * takes the starting index from the "page" extra, opens DBBookmark and builds the views in code.
 * Each click first changes the index or the stored bookmark, then calls showPage to redraw the
 * page text and the bookmark button's label. The database stays open from onCreate until
 * onDestroy.
 */
package com.synevik.generalknowledge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synevik.generalknowledge.R;
import com.synevik.generalknowledge.database.DBBookmark;

/**
 * Shows one page. The list holds the pages last-first, so index i is "Page (sizeList - i)" and
 * the last index is Page 1.
 */
public class ReadingActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so it holds the array length from the most recently created ReadingActivity and can
     * be read without an instance.
     */
    public static int sizeList;
    private String[] pages;
    private int index;
    TextView txtPage;
    Button btnPrevious, btnNext, btnBookmark, btnFavourite;
    private DBBookmark dbBookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = getResources().getStringArray(R.array.pages);
        sizeList = pages.length;
        // Without a "page" extra this falls back to the last index, which shows as Page 1. With
        // three pages that is index 2.
        index = getIntent().getIntExtra("page", sizeList - 1);
        dbBookmark = new DBBookmark(this).open();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        txtPage = new TextView(this);
        layout.addView(txtPage);
        btnPrevious = addButton(layout, "Previous");
        btnNext = addButton(layout, "Next");
        // Left blank here because showPage sets it to match the stored state.
        btnBookmark = addButton(layout, "");
        btnFavourite = addButton(layout, "Bookmarks");
        setContentView(layout);
        // Must run after the views exist, because it writes into txtPage and btnBookmark.
        showPage();
    }

    private Button addButton(LinearLayout layout, String label) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(this);
        layout.addView(button);
        return button;
    }

    private void showPage() {
        // Turns the last-first index into a page number. With three pages, index 0 shows "Page 3"
        // and index 2 shows "Page 1".
        txtPage.setText("Page " + (sizeList - index) + "\n" + pages[index]);
        btnBookmark.setText(dbBookmark.isBookMark(index) ? "Remove bookmark" : "Bookmark");
    }

    @Override
    public void onClick(View view) {
        // Previous raises the index because the list runs last-first. It stops at sizeList - 1
        // (Page 1), and Next stops at index 0, so clicks keep the index within the array.
        if (view == btnPrevious && index < sizeList - 1) {
            index++;
        } else if (view == btnNext && index > 0) {
            index--;
        } else if (view == btnBookmark && !dbBookmark.deleteBookMark(index)) {
            // deleteBookMark is false when the page had no bookmark, so the click adds one.
            dbBookmark.addBookmark(index);
        } else if (view == btnFavourite) {
            startActivity(new Intent(this, FavouriteActivity.class));
        }
        // Runs after every click, including ignored ones, so the label always reflects the
        // database.
        showPage();
    }

    @Override
    protected void onDestroy() {
        // Releases the database opened in onCreate.
        dbBookmark.close();
        super.onDestroy();
    }
}
