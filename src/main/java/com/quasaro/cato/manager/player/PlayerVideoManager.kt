/*
 * Runs a single looping MediaPlayer that draws onto a SurfaceHolder and remembers the play
 * position and the play/pause intent across player resets. setPlayer creates the player and
 * prepares it on a background thread, or re-binds the surface of an existing player. When
 * preparation fails, the player is released and setPlayer is retried one second later unless
 * playback was paused. The flags playing, pause and playPosition are shared by every method and
 * decide what the prepared callback does.
 */
package com.quasaro.cato.manager.player

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import com.blankj.utilcode.util.LogUtils

class PlayerVideoManager {
    private val TAG = "PlayerVideoManager"
    private var player: MediaPlayer? = null
    /**
     * Millisecond offset that the prepared callback seeks to; stopAndSetPosition saves the current
     * position here and destroyVideo resets it to 0.
     */
    private var playPosition = 0
    /**
     * Whether playback should run after prepare or re-attach; stopAndSetPosition keeps it true so
     * playback resumes, while stopVideo and resetVideo clear it when they stop a running video.
     */
    private var playing: Boolean = true
    /**
     * Set by stopAndSetPosition and cleared at the start of each prepare; while it is set,
     * retryLater releases the player without scheduling a new attempt.
     */
    private var pause: Boolean = false

    interface PlayListener {
        fun setOnVideoSizeChangedListener(videoWidth: Int, videoHeight: Int)
    }

    fun seekTo(playPosition: Int) {
        this.playPosition = playPosition;
        player?.seekTo(playPosition)
    }

    /**
     * Only the player that exists now gets this listener: with no player nothing is registered,
     * and a player later created by setPlayer or a retry does not carry it.
     */
    fun setListener(playListener: PlayListener) {
        player?.setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
            playListener.setOnVideoSizeChangedListener(videoWidth, videoHeight)
        }
    }

    /**
     * Called on the thread that setPlayer starts, because MediaPlayer.prepare blocks until the
     * source is ready; playback then starts from the prepared listener.
     */
    private fun prepare(holder: SurfaceHolder, url: String, mute: Boolean) {
        // Captured so that the failure path can tell whether this same instance is still the
        // active player.
        val current = player
        try {
            pause = false
            with(player) {
                this?.setDisplay(holder)
                this?.setOnPreparedListener {
                    if (mute) {
                        player?.setVolume(0f, 0f)
                    }
                    it?.isLooping = true
                    // For example, after stopAndSetPosition saved 5000, a recreated player resumes
                    // at 5000 ms instead of 0.
                    it?.seekTo(playPosition)
                    if (playing) {
                        it?.start()
                    }
                }
                // Returning true marks the error as handled, so MediaPlayer does not also invoke a
                // completion listener.
                this?.setOnErrorListener { _, _, _ ->
                    retryLater(holder, url, mute)
                    return@setOnErrorListener true
                }
                this?.setDataSource(url)
                this?.prepare()
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "prepare failed: $url", e)
            // The catch runs on the background thread, so the identity check and the retry are
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                // A player released or replaced meanwhile (destroyVideo) is not retried.
                if (player !== current) return@post
                retryLater(holder, url, mute)
            }
        }

    }

    /**
     * Always releases the player; a new setPlayer call is scheduled after 1000 ms only when
     * stopAndSetPosition has not paused playback.
     */
    private fun retryLater(holder: SurfaceHolder, url: String, mute: Boolean) {
        resetVideo()
        if (!pause) {
            Handler().postDelayed({
                try {
                    setPlayer(holder, url, mute)
                } catch (e: Exception) {
                }
            }, 1000)
        }
    }

    /**
     * 资源绑定
     */
    fun setPlayer(holder: SurfaceHolder, url: String, mute: Boolean) {
        // With no player a new one is built and prepared; otherwise the existing player is only
        // re-bound to the new surface and resumed if playing is set.
        if (player == null) {
            player = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            Thread {
                prepare(holder, url, mute)
            }.start()
        } else {
            player?.setDisplay(holder)
            if (playing) {
                player?.start()
            }
        }
    }

    fun setPlayPosition(playPosition: Int) {
        this.playPosition = playPosition;
    }

    /**
     * 停止播放
     */
    fun resetVideo() {
        player?.apply {
            try {
                if (isPlaying) {
                    playing = false
                    stop()
                }
            } catch (e: Exception) {
            }
            release()
        }
        // Clears the reference, so the next setPlayer builds a new player, while playPosition is
        // left unchanged.
        player = null
    }

    /**
     * 停止播放
     */
    fun destroyVideo() {
        player?.apply {
            try {
                if (isPlaying) {
                    playing = false
                    stop()
                }
            } catch (e: Exception) {
            }
            release()
            player = null
            // These resets run only when a player existed, restoring auto-start from position 0
            // for the next setPlayer.
            playing = true
            playPosition = 0
        }
    }

    /**
     * 停止播放
     */
    fun stopVideo() {
        player?.apply {
            if (isPlaying) {
                playing = false
                pause()
            }
        }
    }

    /**
     * 启动播放
     */
    fun startVideo() {
        player?.apply {
            if (!isPlaying) {
                playing = true
                start()
            }
        }
    }

    /**
     * 停止播放
     */
    fun stopAndSetPosition() {
        // Set before the null check, so even without a player a pending retry is blocked.
        pause = true
        player?.apply {
            if (isPlaying) {
                // Kept true so that a later setPlayer on the same player, or a new prepare, starts
                // playback again.
                playing = true
                playPosition = currentPosition
                pause()
            }
        }
    }

    fun getCurrentPosition(): Int {
        // The !! operator throws a NullPointerException when there is no player, for example
        // before setPlayer or after a reset.
        return player!!.currentPosition
    }

    fun getDuration(): Int {
        return player!!.duration
    }
}
