package C

/** The restart block of UiHelpers' four-argument composables under its R8 name. */
typealias A_2 = app.more.ComposeInvoker
