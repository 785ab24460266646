package alerts

/** The companion of [ProfileConstants]; the code reads nothing of it. */
class LoginStateCollector
