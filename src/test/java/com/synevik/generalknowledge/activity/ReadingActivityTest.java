/*
 * Drives ReadingActivity and FavouriteActivity under Robolectric. Each test reads the shown page
 * number from the first line of txtPage and the bookmark state from both the database and the
 * button label. The expected numbers assume a three-entry pages array: index 2 is Page 1 and index
 * 0 is Page 3.
 */
package com.synevik.generalknowledge.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synevik.generalknowledge.R;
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
        // A "page" extra of 1 gives 3 - 1, which is Page 2.
        assertEquals("Page 2", page(start(new Intent().putExtra("page", 1))));
        ReadingActivity activity = start(null);
        assertEquals("Page 1", page(activity));
        // Already at Page 1 (the top index), so Previous is ignored.
        activity.btnPrevious.performClick();
        assertEquals("Page 1", page(activity));
        // Index goes 2, 1, 0; the third click is ignored because the index is already 0.
        for (int i = 0; i < 3; i++) activity.btnNext.performClick();
        assertEquals("Page 3", page(activity));
        activity.btnPrevious.performClick();
        assertEquals("Page 2", page(activity));
    }

    /**
     * Lists the stored page indexes, each followed by a space, then the bookmark button's label.
     */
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
        // The first click stores index 2, the index for Page 1.
        assertEquals("2 Remove bookmark", bookmarks(activity));
        activity.btnNext.performClick();
        assertEquals("2 Bookmark", bookmarks(activity));
        activity.btnBookmark.performClick();
        activity.btnPrevious.performClick();
        // Index 1 was bookmarked on Page 2; back on index 2 the label again shows the existing
        // bookmark.
        assertEquals("1 2 Remove bookmark", bookmarks(activity));
        activity.btnBookmark.performClick();
        assertEquals("1 Bookmark", bookmarks(activity));
    }

    static String row(FavouriteActivity activity, int position) {
        // Takes the laid-out row at that position and joins its id and page texts.
        View row = activity.recyclerView.getChildAt(position);
        return row.<TextView>findViewById(R.id.txt_id).getText() + " " + row.<TextView>findViewById(R.id.txt_page).getText();
    }

    @Test
    public void listsAndOpensBookmarks() {
        ReadingActivity activity = start(null);
        // Stores index 0 through a second DBBookmark; the click then adds index 2.
        new DBBookmark(activity).open().addBookmark(0);
        activity.btnBookmark.performClick();
        activity.btnFavourite.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, intent).setup().get();
        // The rows show index 0 as Page 3 and index 2 as Page 1, with the ids numbered 1 and 2.
        assertEquals("1 Page 3", row(favourites, 0));
        assertEquals("2 Page 1", row(favourites, 1));
        favourites.recyclerView.getChildAt(0).performClick();
        intent = shadowOf(favourites).getNextStartedActivity();
        // Clicking the first row must start a ReadingActivity that opens on Page 3.
        assertEquals("Page 3", page(start(intent)));
    }
}
