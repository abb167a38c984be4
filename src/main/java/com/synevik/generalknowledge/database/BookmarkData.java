package com.synevik.generalknowledge.database;

/**
 * One bookmark: the page's index in the reading list.
 */
public class BookmarkData {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
