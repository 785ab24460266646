/*
 * Builds a static map from lowercase string keys to Category constants once, when the class
 * initializes.
 */
package se.callanex.larm.services;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class CategoryLookup {
    /**
     * Keys match case-sensitively, so "Alert" or an unknown key gets null from get; Kotlin's mapOf
     * keeps the array order.
     */
    public static final Map<String, Category> categoryMap;

    static {
        // The seven slots match the seven Category constants, each mapped once.
        Pair<String, Category>[] entries = new Pair[7];
        entries[0] = new Pair<>("update", Category.Update);
        entries[1] = new Pair<>("alert", Category.Alert);
        entries[2] = new Pair<>("info", Category.Info);
        entries[3] = new Pair<>("recall", Category.Recall);
        entries[4] = new Pair<>("error", Category.Error);
        entries[5] = new Pair<>("other", Category.Other);
        entries[6] = new Pair<>("archive", Category.Archive);
        categoryMap = MapsKt.mapOf(entries);
    }
}
