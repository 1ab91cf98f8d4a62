package app.statuses

/** The view model whose media repository the document tasks write through. */
typealias DocumentRepositoryHolder = StatusViewModel2
