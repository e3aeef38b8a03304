/*
 * Mutable holder for one question, filled field by field by RiddleFetchThread from the bank's JSON
 * and read by the list and detail screens.
 */
package com.normelix.riddle.model;

/**
 * One row of the Answer table.
 */
public final class Question {
    /**
     * The bank's aid; the list screen passes it to the detail screen to name the question.
     */
    private int id;
    private String title;
    private String question;
    /**
     * All options are kept as the single optionsstr string from the bank.
     */
    private String options;
    /**
     * Zero-based index of the right option, compared with the tapped option's tag.
     */
    private int answerId;
    private String explain;
    private String picUrl;
    private int typeNum;
    private String typeName;
    /**
     * Drives scoring, at level × 10 IQ, and the list icon, where 0 to 5 have their own drawables.
     */
    private int level;
    /**
     * Answer state, keyed as in App.answerStatusNames.
     */
    private int ansed;
    private int userAns;
    /**
     * 1 marks a favourite and 0 anything else, matching the collected column that
     * ClearCollectionListener resets.
     */
    private int collected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }

    /**
     * Returns the type name, not typeNum.
     */
    public String getType() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAnsed() {
        return ansed;
    }

    public void setAnsed(int ansed) {
        this.ansed = ansed;
    }

    public int getUserAns() {
        return userAns;
    }

    public void setUserAnswer(int userAns) {
        this.userAns = userAns;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }
}
