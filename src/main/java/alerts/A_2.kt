package alerts

/** What the need-position dialog shows: nothing (l8.y_2) or the group that needs the position (l8.z_2). */
interface A_2
