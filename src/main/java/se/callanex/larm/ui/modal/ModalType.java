/*
 * Three-constant enum of the modal kinds the UI can open.
 */
package se.callanex.larm.ui.modal;

public enum ModalType {
    PROFILE,
    WHATS_NEW,
    EDIT_NAME
}
