/*
 * The sound is loaded once when built, and each play reuses it, at full volume unless told
 * otherwise.
 */
package audio

import com.badlogic.gdx.Gdx

/** A short sound from assets/sounds/<name>.wav. */
class SoundEffect(name: String) {
    private val sound = Gdx.audio.newSound(Gdx.files.internal("sounds/$name.wav"))

    fun play(volume: Float = 1f) {
        sound.play(volume)
    }
}
