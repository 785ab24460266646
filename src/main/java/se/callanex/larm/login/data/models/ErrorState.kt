package se.callanex.larm.login.data.models

/** Why a password login failed: the server refused it or gave no answer, or it took longer than allowed. */
enum class ErrorState { LoginServer, TimedOut }
