package com.synevik.generalknowledge.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synevik.generalknowledge.database.BookmarkData;
import com.synevik.generalknowledge.database.DBBookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {
    static ReadingActivity start(Intent intent) {
        return Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
    }

    static String page(ReadingActivity activity) {
        return activity.txtPage.getText().toString().split("\n")[0];
    }

    @Test
    public void readsPages() {
        assertEquals("Page 2", page(start(new Intent().putExtra("page", 1))));
        ReadingActivity activity = start(null);
        assertEquals("Page 1", page(activity));
        activity.btnPrevious.performClick();
        assertEquals("Page 1", page(activity));
        for (int i = 0; i < 3; i++) activity.btnNext.performClick();
        assertEquals("Page 3", page(activity));
        activity.btnPrevious.performClick();
        assertEquals("Page 2", page(activity));
    }

    static String bookmarks(ReadingActivity activity) {
        String pages = "";
        for (BookmarkData bm : new DBBookmark(activity).open().getAllBookMarks()) pages += bm.getPage() + " ";
        return pages + activity.btnBookmark.getText();
    }

    @Test
    public void togglesBookmarks() {
        ReadingActivity activity = start(null);
        assertEquals("Bookmark", bookmarks(activity));
        activity.btnBookmark.performClick();
        assertEquals("2 Remove bookmark", bookmarks(activity));
        activity.btnNext.performClick();
        assertEquals("2 Bookmark", bookmarks(activity));
        activity.btnBookmark.performClick();
        activity.btnPrevious.performClick();
        assertEquals("1 2 Remove bookmark", bookmarks(activity));
        activity.btnBookmark.performClick();
        assertEquals("1 Bookmark", bookmarks(activity));
    }
}
