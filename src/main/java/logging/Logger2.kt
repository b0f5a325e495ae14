package logging

/** Base of a class's companion that carries the class's log tag. */
open class Logger2(val logTag: String = "")
