/*
 * Holds the drawable and label of one game menu cell, which DrawableTextAdapter shows with the
 * drawable above the text; both are fixed when the item is built.
 */
package com.normelix.riddle.model;

import android.graphics.drawable.Drawable;

/**
 * A cell of the game menu grid.
 */
public final class GameItem {
    private final Drawable drawable;
    private final String text;

    public GameItem(Drawable drawable, String text) {
        this.drawable = drawable;
        this.text = text;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getText() {
        return text;
    }
}
