package se.callanex.larm.services;

import collections.MapBuilders;

import app.util.DialogButton;

public abstract class CategoryLookup {
    public static final Object categoryMap;

    static {
        // The array length must equal the number of entries, or an unfilled slot stays null.
        // Adding a Category needs both a new entry here and a larger array.
        DialogButton[] entries = new DialogButton[7];
        // The string keys are lowercase, unlike the constant names.
        entries[0] = new DialogButton("update", Category.Update);
        entries[1] = new DialogButton("alert", Category.Alert);
        entries[2] = new DialogButton("info", Category.Info);
        entries[3] = new DialogButton("recall", Category.Recall);
        entries[4] = new DialogButton("error", Category.Error);
        entries[5] = new DialogButton("other", Category.Other);
        entries[6] = new DialogButton("archive", Category.Archive);
        categoryMap = MapBuilders.fromPairs(entries);
    }
}
