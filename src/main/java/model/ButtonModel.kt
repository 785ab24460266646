package model

/** The model a styled button is built from. */
class ButtonModel
