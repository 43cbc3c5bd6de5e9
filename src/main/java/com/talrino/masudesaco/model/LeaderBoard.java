/*
 * An immutable pair of a title and a drawable name; the adapter resolves the name to a resource at
 * bind time.
 */
package com.talrino.masudesaco.model;

/**
 * One main-menu item: its title and the name of its drawable.
 */
public class LeaderBoard {

    private String title;
    private String image;

    public LeaderBoard(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
