package app.constants

/** The companion that [ConstantsHolder] shares. */
class ConstantsCompanion
