package com.dalvorio.sdjandroid.model;

/**
 * One entry of the user info sent to the customer service SDK as JSON: key, value and an
 * optional display label.
 */
public class YSFUser {
    private String key;
    private String value;
    private String label;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * label is optional and stays null unless set here.
     */
    public void setLabel(String label) {
        this.label = label;
    }
}
