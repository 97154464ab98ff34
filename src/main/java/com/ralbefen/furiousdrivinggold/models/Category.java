package com.ralbefen.furiousdrivinggold.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One category from the games JSON; it holds its items in a "Content" array.
 */
public class Category {
    ArrayList<Content> contentArrayList = new ArrayList<Content>();

    public ArrayList<Content> getContentArrayList() {
        return contentArrayList;
    }

    /**
     * Returns an empty list for a null or empty array. As in Content.getContentList, one bad
     * element stops parsing, and only the categories read before it are returned.
     */
    public static ArrayList<Category> getCategoryList(JSONArray array) {
        ArrayList<Category> categoryArrayList = new ArrayList<Category>();
        try {
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    categoryArrayList.add(getCategoryFromJson(array.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return categoryArrayList;
    }

    /**
     * The items are read only when "Content" is present and not null; a JSONException leaves the
     * category empty.
     */
    private static Category getCategoryFromJson(JSONObject jsonObject) {
        Category category = new Category();
        try {
            if (jsonObject.has("Content") && !jsonObject.isNull("Content")) {
                category.contentArrayList = Content.getContentList(jsonObject.getJSONArray("Content"));
            }
        } catch (JSONException je) {

        }
        return category;
    }
}
