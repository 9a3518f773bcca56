package com.valdara.logoquiz.model;

/**
 * One logo of a level, as read from assets/logos.json. drawable is the resource id of its image.
 */
public class Logo {
    private String name;
    private String description;
    private int drawable;
    private boolean isGuessed;
    private int points;

    public Logo(String name, String description, int drawable, boolean isGuessed, int points) {
        this.name = name;
        this.description = description;
        this.drawable = drawable;
        this.isGuessed = isGuessed;
        this.points = points;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawable() {
        return drawable;
    }

    public boolean isGuessed() {
        return isGuessed;
    }

    public int getPoints() {
        return points;
    }
}
