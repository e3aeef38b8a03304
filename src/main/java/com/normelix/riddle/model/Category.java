/*
 * Pairs a type number, a key of App.categoryNames, with its shown name; both are fixed at
 * construction.
 */
package com.normelix.riddle.model;

/**
 * A question type of the list, or 999 favourites, or 1000 all questions.
 */
public final class Category {
    private final int typeNum;
    private final String name;

    public Category(int typeNum, String name) {
        this.typeNum = typeNum;
        this.name = name;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public String getName() {
        return name;
    }
}
