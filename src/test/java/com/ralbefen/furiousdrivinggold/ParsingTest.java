/*
 * Plain JUnit checks of the parsing rules in Content.getContentList and Category.getCategoryList,
 * all inside one test. It covers null and empty input, a bad element that cuts the list short,
 * null or absent keys, and the choice between the two thumbnail keys.
 */
package com.ralbefen.furiousdrivinggold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbefen.furiousdrivinggold.models.Category;
import com.ralbefen.furiousdrivinggold.models.Content;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;

public class ParsingTest {

    @Test
    public void parsingRulesOfContentAndCategory() throws Exception {
        // Null or empty arrays give empty lists.
        assertTrue(Content.getContentList(null).isEmpty());
        assertTrue(Content.getContentList(new JSONArray()).isEmpty());
        assertTrue(Category.getCategoryList(null).isEmpty());
        assertTrue(Category.getCategoryList(new JSONArray()).isEmpty());

        // A bad element ends the list with the items read before it.
        ArrayList<Content> items = Content.getContentList(new JSONArray("[{\"Title\":\"a\"}, 5, {\"Title\":\"c\"}]"));
        // Index 1 holds 5, not an object, so parsing stops there: only "a" is kept and "c" is
        // lost.
        assertEquals(1, items.size());
        assertEquals("a", items.get(0).getTitle());
        ArrayList<Category> categories = Category.getCategoryList(
                new JSONArray("[{\"Content\":[{\"Title\":\"a\"}]}, \"bad\", {\"Content\":[]}]"));
        // The string "bad" at index 1 ends parsing, so the third category is dropped.
        assertEquals(1, categories.size());
        assertEquals("a", categories.get(0).getContentArrayList().get(0).getTitle());

        // Absent or null keys stay null; "Thumbnail_Large" replaces "Thumbnail".
        Content content = Content.getContentList(
                new JSONArray("[{\"Title\":null, \"Thumbnail\":\"small\", \"Thumbnail_Large\":\"large\"}]")).get(0);
        // A JSON null title and an absent content key both leave the getters returning null.
        assertNull(content.getTitle());
        assertNull(content.getContent());
        // With both keys present, the large thumbnail wins.
        assertEquals("large", content.getThumbnail());
        // A null "Content" is skipped, so the list keeps its empty initial value.
        assertTrue(Category.getCategoryList(new JSONArray("[{\"Content\":null}]")).get(0).getContentArrayList().isEmpty());
    }
}
