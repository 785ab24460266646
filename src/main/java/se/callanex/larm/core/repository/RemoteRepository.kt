package se.callanex.larm.core.repository

/**
 * The repository that the view models reach the Larm backend through.
 */
typealias RemoteRepository = larm.repository.AssignmentRepository
