/*
 * Records microphone audio to an AMR file with a 60-second countdown, and plays audio files while
 * animating the list item view that started playback. A single shared instance holds one recorder
 * and one player, which later calls reset and reuse. startRecord runs a background thread that
 * posts the remaining seconds to the caller's Handler and calls stopRecord itself when the count
 * reaches zero. The recording and recordSession fields let that thread end once recording stops or
 * a newer recording begins. playingId, playingView, playingAnimation and viewHolder track which
 * item is animating, so a second tap on the same item stops it.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.io.IOException;

import zj.health.zyyy.doctor.activitys.adapter.MediaFactoryAdapter;

/**
 * 用来录音和播放的工具类
 */
public class MediaUtil {
	/**
	 * Created eagerly when the class loads; the countdown thread calls stopRecord through this
	 * reference.
	 */
	static MediaUtil sInstance = new MediaUtil();

	/** 用来录音的 */
	private MediaRecorder recorder;
	/** 正在播放录音的控件动画 */
	AnimationDrawable playingAnimation;
	private View playingView;
	/** 播放的 */
	MediaPlayer player;
	/** 正在播放的Id */
	private String playingId;
	/** 录音文件 */
	private File recordFile;

	private MediaUtil() {
	}

	public static MediaUtil getInstance() {
		return sInstance;
	}

	/**
	 * 开始录音，当录音到60秒后自动调用stopRecord()结束
	 * 
	 * @param fileName
	 * @param handler
	 *            用来传递录音剩余时间
	 */
	public void startRecord(String fileName, final Handler handler) {
		if (fileName == null || handler == null) {
			throw new RuntimeException("path or handler is null");
		}

		// A reset recorder returns to its initial state, so the source, format and encoder must be
		// set again, in this order: source before format, and format before encoder.
		if (recorder != null) {
			recorder.reset();
		} else {
			recorder = new MediaRecorder();
		}

		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// 8000 Hz mono is the sampling rate narrowband AMR uses.
		recorder.setAudioSamplingRate(8000);
		recorder.setAudioChannels(1);

		recordFile = new File(fileName);
		if (recordFile.exists()) {
			recordFile.delete();
		}

		try {
			recordFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

		recorder.setOutputFile(recordFile.getAbsolutePath());

		boolean started = false;
		try {
			// Failures here are printed; the recorder is then released and no countdown starts.
			recorder.prepare();
			recorder.start();
			started = true;
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If prepare or start failed, the recorder is released and nulled, so the next call builds
		// a new one and stopRecord skips it.
		if (!started) {
			recording = false;
			recorder.release();
			recorder = null;
			return;
		}

		recording = true;
		// Each call increments the session; the thread keeps its own value and exits once a newer
		// recording starts or recording becomes false.
		final int session = ++recordSession;
		new Thread() {
			private volatile int count = 60;

			@Override
			public void run() {
				while (recording && session == recordSession) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// Checked again after the sleep, so a stop during the one-second wait sends no
					// further message.
					if (recording && session == recordSession) {
						Message msg = handler.obtainMessage();
						msg.what = 100;
						// Example: messages with what 100 carry arg1 59, 58, and so on down to 0.
						// On the sixtieth tick count is 0, stopRecord runs, and that last message
						// still carries 0 before the loop ends.
						count--;

						if (count < 1) {
							sInstance.stopRecord();
						}

						msg.arg1 = count;
						handler.sendMessage(msg);
					}
				}
			}
		}.start();
	}

	volatile boolean recording = false;

	/** Identifies the current recording so an older countdown thread ends on its own. */
	volatile int recordSession = 0;

	/** 停止录音 */
	public synchronized File stopRecord() {
		// Clearing the flag first makes the countdown thread stop at its next check. The method is
		// synchronized, so a timer stop and a user stop do not both stop the same recorder; the
		// later call finds recorder null and only returns the file.
		recording = false;

		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}

		// Returns the last file set by startRecord, or null if recording was never started.
		return recordFile;
	}

	/** 停止播放 */
	public void stopPlaying() {
		try {
			if (player != null && player.isPlaying()) {
				player.stop();
				player.reset();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private MediaFactoryAdapter.MediaViewHolder viewHolder;

	/**
	 * Uses the holder stored by the most recent startPlaying call.
	 */
	public void resetPlayingView() {
		if (viewHolder != null && playingView != null) {
			viewHolder.resetAnimation(playingView);
		}
	}

	/**
	 * 开始播放
	 * 
	 * @param filePath
	 * @param viewHolder
	 * @param viewKey
	 */
	public void startPlaying(String filePath, final MediaFactoryAdapter.MediaViewHolder viewHolder, final String viewKey) {
		try {
			this.viewHolder = viewHolder;
			// 点击同一个且正在播放则结束播放
			if (playingId != null && viewKey.equals(playingId) && player != null && player.isPlaying()) {

				// 移除播放控件
				playingView = viewHolder.getCachedView(viewKey);
				playingAnimation = (AnimationDrawable) playingView.getBackground();
				viewHolder.removeCachedView(viewKey);

				// A second tap on the item that is playing: the player is stopped and reset but
				// kept for reuse, and the item's view has already been removed from the holder's
				// cache.
				player.stop();
				player.reset();
				viewHolder.resetAnimation(playingView);
				return;
			}

			// 先移除其他的定时控件，防止有多个正在播放的声音
			viewHolder.resetAnimation(playingView);

			// When another item is playing, its view is dropped from the cache under the old
			// playingId before the player is reset. A new player is created only on first use or
			// after a completion has released the old one.
			if (player != null) {
				if (player.isPlaying()) {
					viewHolder.removeCachedView(playingId);
					player.stop();
				}

				player.reset();
			} else {
				player = new MediaPlayer();
			}

			// 启动点击播放的声音播放动画
			playingId = viewKey;
			playingView = viewHolder.getCachedView(viewKey);
			playingAnimation = (AnimationDrawable) playingView.getBackground();
			// The cast assumes the view's background is an AnimationDrawable; an exception here is
			// printed, and playback is still attempted below.
			playingAnimation.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			player.setDataSource(filePath);
			// prepare is synchronous and blocks until the file is ready to play.
			player.prepare();
			player.start();

			// On normal completion, the animation and cache entry for this key are cleared and the
			// player is released and nulled, so the next startPlaying creates a fresh player.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					viewHolder.resetAnimation(viewHolder.getCachedView(viewKey));
					viewHolder.removeCachedView(viewKey);

					playingAnimation = null;

					// 释放 player
					player.stop();
					player.release();
					player = null;
				}
			});
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			viewHolder.resetAnimation(playingView);
		} catch (SecurityException e) {
			e.printStackTrace();
			viewHolder.resetAnimation(playingView);
		} catch (IllegalStateException e) {
			e.printStackTrace();
			viewHolder.resetAnimation(playingView);
		} catch (IOException e) {
			e.printStackTrace();
			viewHolder.resetAnimation(playingView);
		} catch (Exception e) {
			e.printStackTrace();
			viewHolder.resetAnimation(playingView);
		}
	}

	/**
	 * Stops and releases the player and swallows state errors, so it can be called whether or not
	 * anything is playing.
	 */
	public void releasePlayer() {
		try {
			if (player != null) {
				player.stop();
				player.release();
				player = null;
			}
		} catch (IllegalStateException e) {
		} catch (Exception e) {
		}
	}
}
