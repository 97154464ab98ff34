/*
 * Holds the text fields of one game entry and builds a list of them from JSON. getContentList
 * walks the array and turns each element into a Content through getContentFromJson, which copies
 * each recognised key only when it is present and not JSON null. Fields left unset stay null.
 */
package com.ralbefen.furiousdrivinggold.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Content {
    /**
     * Class simple name, kept as a tag string.
     */
    public static String tag = Content.class.getSimpleName();
    String Title;
    String Thumbnail;
    String Description;

    String ThumbnailLarge;
    String Content;

    public Content(){

    }
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getContent() {
        return Content;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getThumbnailLarge() {
        return ThumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        ThumbnailLarge = thumbnailLarge;
    }

    /**
     * A null or empty array gives an empty list. If element i is not an object, the exception ends
     * the loop and the items parsed before it are returned.
     */
    public static ArrayList<Content> getContentList(JSONArray array){
        ArrayList<Content> contentArrayList = new ArrayList<Content>();
        try {
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    contentArrayList.add(getContentFromJson(array.getJSONObject(i)));
                }
            }
        }catch (Exception e){

        }

        return contentArrayList;

    }

    private static Content getContentFromJson(JSONObject jsonObject) {
        Content content = new Content();
        try {

            // Checking both has and isNull keeps an absent or JSON-null key from setting the
            // field, so it stays null.
            if (jsonObject.has("Title") && !jsonObject.isNull("Title")) {
                content.setTitle(jsonObject.getString("Title"));
            }
            if (jsonObject.has("Thumbnail") && !jsonObject.isNull("Thumbnail")) {
                content.setThumbnail(jsonObject.getString("Thumbnail"));
            }
            // When Thumbnail_Large is present, it overwrites the value set from Thumbnail. For
            // example, Thumbnail "s" with Thumbnail_Large "L" leaves both getThumbnail and
            // getThumbnailLarge returning "L".
            if (jsonObject.has("Thumbnail_Large") && !jsonObject.isNull("Thumbnail_Large")) {
                content.setThumbnail(jsonObject.getString("Thumbnail_Large"));
            }
            if (jsonObject.has("Thumbnail_Large") && !jsonObject.isNull("Thumbnail_Large")) {
                content.setThumbnailLarge(jsonObject.getString("Thumbnail_Large"));
            }
            if (jsonObject.has("Content") && !jsonObject.isNull("Content")) {
                content.setContent(jsonObject.getString("Content"));
            }

            if (jsonObject.has("Description") && !jsonObject.isNull("Description")) {
                content.setDescription(jsonObject.getString("Description"));
            }


        } catch (JSONException je) {

        }
        // If a JSONException interrupted the steps above, the object comes back partly filled.
        return content;
    }
}
