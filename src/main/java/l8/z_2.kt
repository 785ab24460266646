package l8

/** Alert group [a] needs the user's position. */
data class z_2(val a: J7.a_2) : alerts.A_2
