package app.analytics.events

/** SMS retriever found a verification code. */
class OtpReceivedEvent(@JvmField val code: String) {
    val otp: String get() = code
}

/** SMS retriever broadcast arrived (any status); the retriever is started again. */
class SmsRetrievedEvent(val action: String)

/** Closes the open dialogs. */
class DismissEvent(val action: String)

/** The user's profile was edited; the shared profile is loaded again. */
class ProfileUpdatedEvent

/** The user logged in: local wish/seen lists are sent and the user data reloaded. */
class WishlistSyncEvent(val action: String)

/** The user logged out: shared user state is cleared. */
class ResetSharedStateEvent(val action: String)

/** The visits status changed (a telviro request was made); it is loaded again. */
class ReloadEvent

/** A visit was sent, changed or cancelled. */
class VisitEvent

/** A visit or deal was cancelled. */
class CancelEvent

/** A deep link asks to open a catalog by its short url. */
class CatalogOpenEvent(val shortUrl: String)

/** The saved searches changed. */
class SearchUpdatedEvent(val saved: Boolean)
