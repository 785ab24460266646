package se.callanex.larm.services;

/**
 * Package-private, so only code in se.callanex.larm.services can name these constants.
 */
enum Category {
    Update,
    Alert,
    Info,
    Recall,
    Error,
    Other,
    Archive;
}
