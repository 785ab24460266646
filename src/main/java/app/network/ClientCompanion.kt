package app.network

/** The companion that [ApiClient] shares. */
class ClientCompanion
