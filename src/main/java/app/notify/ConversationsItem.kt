package app.notify

/** One conversation of a received notification. */
class ConversationsItem
