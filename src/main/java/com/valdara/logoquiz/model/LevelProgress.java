/*
 * Holds one level's progress values as a plain mutable object, filled either field by field with
 * setters or all at once by the six-argument constructor.
 */
package com.valdara.logoquiz.model;

public class LevelProgress {
    private int levelNo;
    private int points;
    private int logosGuessed;
    private int totalLogos;
    private int requiredLogosToUnlock;

    /**
     * Not a table column; it has to be computed by whoever builds the object, otherwise it stays
     * false.
     */
    private boolean isLocked;

    /**
     * The setters then fill each field one at a time.
     */
    public LevelProgress() {
    }

    /**
     * Sets every field at once, including the precomputed locked flag.
     */
    public LevelProgress(int levelNo, int points, int logosGuessed, int totalLogos, int requiredLogosToUnlock, boolean isLocked) {
        this.levelNo = levelNo;
        this.points = points;
        this.logosGuessed = logosGuessed;
        this.totalLogos = totalLogos;
        this.requiredLogosToUnlock = requiredLogosToUnlock;
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getLogosGuessed() {
        return logosGuessed;
    }

    public void setLogosGuessed(int logosGuessed) {
        this.logosGuessed = logosGuessed;
    }

    public int getTotalLogos() {
        return totalLogos;
    }

    public void setTotalLogos(int totalLogos) {
        this.totalLogos = totalLogos;
    }

    public int getRequiredLogosToUnlock() {
        return requiredLogosToUnlock;
    }

    public void setRequiredLogosToUnlock(int requiredLogosToUnlock) {
        this.requiredLogosToUnlock = requiredLogosToUnlock;
    }


}
