/*
 * Keeps the run's play state in a volatile session that readers fetch whole. The state starts as
 * PRE_PLAY and changes only when the session is replaced, since Session holds it as a val.
 */
package playstate

/** Where the game's play is in this run: not started yet, going on, or stopped after playing. */
enum class PlayState {
    PRE_PLAY,
    PLAYING,
    POST_PLAY,
}

/** The game's play in this run; the menu button opens the menu for it (the post-play discovery menu once play stopped). */
object PlaySessionRepository {
    class Session(private val playState: PlayState) {
        fun getPlayState(): PlayState = playState
    }

    /** The session going on; the play's tracking sets it. */
    @Volatile
    var current = Session(PlayState.PRE_PLAY)

    fun getSession(): Session = current
}
