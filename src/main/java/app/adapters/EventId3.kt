package app.adapters

/**
 * The input type of the UnsupportedAdapter0/4/5/12/22/32 family, which reads none and only checks
 * the value it is given to write: no field of it is known.
 */
class EventId3
