/*
 * Assignment kinds, each carrying a display title string.
 */
package se.callanex.larm.ui.developerMode;

public enum AssignmentType {
    /**
     * The title need not equal the name: ASSIGNMENT's title differs.
     */
    INFORMATION("INFORMATION"),
    ASSIGNMENT("UPPDRAG");

    private final String title;

    AssignmentType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
