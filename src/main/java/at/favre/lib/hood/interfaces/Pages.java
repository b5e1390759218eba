/*
 * Declares operations for managing an ordered list of pages: creating, fetching by index or
 * position, clearing, counting and logging text.
 */
package at.favre.lib.hood.interfaces;

import java.util.List;

import unnamed.FirstPage;
import unnamed.Page;

public interface Pages {
    public Page addNewPage();

    public Page getPage(int index);

    public FirstPage getFirstPage();

    public Page getCurrentPage();

    public Page getLastPage();

    public List<Page> getPages();

    public void clearPages();

    public void log(String s);

    public int size();
}
