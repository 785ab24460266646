package app.more

/** A page of [items] with the [filter] that its rows pass. */
class PagedItems(val filter: Filter?, val items: Map<*, *>)
