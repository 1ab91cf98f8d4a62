package cf

/** A stored raw JSON record and its id. */
class Record(val id: String)
