/*
 * Checks that DBBookmark stores each page once, returns the pages in ascending order and reports
 * through deleteBookMark whether a bookmark existed.
 */
package com.synevik.generalknowledge.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBBookmarkTest {
    @Test
    public void keepsEachPageOnceInOrder() {
        DBBookmark db = new DBBookmark(RuntimeEnvironment.getApplication()).open();
        db.addBookmark(5);
        db.addBookmark(2);
        // A repeated add must not create a second entry, which is why the list size is 2.
        db.addBookmark(5);
        ArrayList<BookmarkData> list = db.getAllBookMarks();
        assertEquals(2, list.size());
        // Although 5 was added first, the list must return 2 before 5.
        assertEquals(2, list.get(0).getPage());
        assertEquals(5, list.get(1).getPage());
        assertTrue(db.isBookMark(5));
        assertFalse(db.isBookMark(3));
        assertTrue(db.deleteBookMark(5));
        // The second delete returns false because the bookmark is already gone; ReadingActivity
        // relies on this result to decide whether to add one.
        assertFalse(db.deleteBookMark(5));
    }
}
