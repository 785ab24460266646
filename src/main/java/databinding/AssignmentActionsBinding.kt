package databinding

/** The cancel button and its progress bar live in the assignment detail layout: one binding. */
typealias AssignmentActionsBinding = AssignmentDetailBinding
