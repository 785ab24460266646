package app.eventdata

/** The properties an analytics event carries besides its name and value; none are set yet. */
class EventProperties
