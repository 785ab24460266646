/*
 * Nine-constant enum of entries on the settings and more screen.
 */
package se.callanex.larm.ui.more;

public enum SettingsType {
    SETTINGS,
    CONTACT_OPERATOR,
    SUPPORT_FEEDBACK,
    TUTORIAL_VIDEOS,
    FAQ,
    NEWS_ARCHIVE,
    ABOUT_SERVICE,
    DEVELOPER_MODE,
    LOGOUT
}
