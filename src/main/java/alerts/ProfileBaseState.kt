package alerts

/** An event of the profile screen's position dialog. */
abstract class ProfileBaseState

/** An event about one alert group. */
abstract class InvitationEvent : ProfileBaseState()
