/*
 * Plays voice clips from list rows and downloads them into a cache first when needed. Each
 * MediaViewHolder binds a model by its content key: it restores the progress and animation state
 * the adapter recorded for that key, then sets a click listener that either plays the cached .amr
 * file or starts a DownloadMediaTask. The adapter's two maps tie a key to the views that last
 * showed its progress or animation. Those views carry the key under the media_tag_key tag, so a
 * recycled row regains that state only while the recorded view still holds the same key.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.activitys.adapter.utils.AdapterUtils;
import zj.health.zyyy.doctor.activitys.adapter.utils.DownLoadUitl;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.zyyy.doctor.activitys.adapter.utils.MediaUtil;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@TargetApi(16)
public abstract class MediaFactoryAdapter extends MultiTypeFactoryAdapter {
	private MediaUtil mediaUtil = MediaUtil.getInstance();
	/**
	 * Maps a content key to the progress view last shown for that key's download.
	 */
	private HashMap progressViews = new HashMap();
	/**
	 * Maps a content key to the view that last ran that key's animation; getCachedView reads it.
	 */
	private HashMap animationViews = new HashMap();

	public MediaFactoryAdapter(Context context, List items) {
		super(context, items);
	}

	protected abstract int getPlayResource();

	protected abstract int getStopResource();

	protected abstract File getCacheDirectory();

	public MediaUtil getMediaUtil() {
		return mediaUtil;
	}

	public static abstract class MediaViewHolder<T> implements MultiTypeViewHolderFactory {
		/**
		 * Weak, so a holder does not keep the adapter alive; the map helpers return early once the
		 * reference is cleared.
		 */
		private WeakReference<MediaFactoryAdapter> adapterRef;

		public MediaViewHolder(MediaFactoryAdapter adapter) {
			adapterRef = new WeakReference<MediaFactoryAdapter>(adapter);
		}

		@Override
		public void bind(Object model, final int position, final MultiTypeFactoryAdapter adapter) {
			playOrDownload((MediaTypeViewListenter) model, position, adapter);
		}

		/**
		 * Passes on to the typed bind only for a MediaFactoryAdapter; any other adapter leaves the
		 * row unbound.
		 */
		public void playOrDownload(MediaTypeViewListenter model, final int position, final MultiTypeFactoryAdapter adapter) {
			if (adapter instanceof MediaFactoryAdapter) {
				bind((T) model, position, (MediaFactoryAdapter) adapter);
			}
		}

		public void bind(T model, int position, MediaFactoryAdapter adapter) {
			playOrDownload((MediaTypeViewListenter) model, position, adapter);
		}

		/**
		 * Both views are checked before any state changes. The model's content is the key for both
		 * maps and, once encoded, the cache file name.
		 */
		public void playOrDownload(MediaTypeViewListenter model, final int position, final MediaFactoryAdapter adapter) {
			final View animView = getAnimationView();
			final String key = model.getContent();
			if (animView == null) {
				throw new NullPointerException("getAnimationView was null");
			}
			View rootView = getRootView();
			if (rootView == null) {
				throw new NullPointerException("getRootView was null");
			}

			// Progress is restored first so that the isProgressVisible check in updateAnimation
			// sees this key's download state.
			updateProgress(key);
			updateAnimation(key, getCachedView(key), animView);
			rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, MediaFactoryAdapter.class);
					try {
						File cacheFile = new File(adapter.getCacheDirectory(), AdapterUtils.encodeKey(key) + ".amr");
						if (cacheFile.exists()) {
							// 更新文件的最后修改时间
							cacheFile.setLastModified(System.currentTimeMillis());
							// 如果文件存在则直接播放文件
							MediaFactoryAdapter adapter = getAdapter();
							putAnimationView(key, animView);
							animView.setTag(R.string.media_tag_key, key);
							// 播放文件
							adapter.getMediaUtil().startPlaying(cacheFile.getAbsolutePath(), MediaViewHolder.this, key);
						} else {
							// 如果文件不存在则下载文件
							if (!isProgressVisible()) {
								// 如果当前没有正在下载的进度
								// 保存播放和下载的信息
								animView.setTag(R.string.media_tag_key, key);
								// This branch runs only while this row's progress view is hidden,
								// so a tap during a download does nothing. Both views are tagged
								// and registered first, so a rebind in the middle of the download
								// restores the spinner.
								getProgressView().setTag(R.string.media_tag_key, key);
								// 在进度框上添加标记
								putProgressView(key, getProgressView());
								putAnimationView(key, animView);
								new DownloadMediaTask(MediaViewHolder.this).execute(key);
								// 显示进度控件
								ViewUtils.setGone(getProgressView(), false);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		final boolean isProgressVisible() {
			return getProgressView().getVisibility() == View.VISIBLE;
		}

		/**
		 * Stops the running animation and clears the background and the keyed tag. It then sets
		 * the play resource when the plain tag reads "1" and the stop resource otherwise.
		 */
		public void resetAnimation(View animView) {
			if (animView != null) {
				((AnimationDrawable) animView.getBackground()).stop();
				if (Build.VERSION.SDK_INT > 15) {
					animView.setBackground(null);
				} else {
					animView.setBackgroundDrawable(null);
				}
				animView.setTag(R.string.media_tag_key, null);
				if ("1".equals(animView.getTag().toString()) && getAdapter() != null) {
					animView.setBackgroundResource(getAdapter().getPlayResource());
				} else {
					animView.setBackgroundResource(getAdapter().getStopResource());
				}
			}
		}

		public View getCachedView(String key) {
			if (key == null)
				return null;
			if (getAdapter() == null)
				return null;
			if (getAdapter().animationViews == null)
				return null;
			return (View) getAdapter().animationViews.get(key);
		}

		public void removeCachedView(String key) {
			if (key == null)
				return;
			if (getAdapter() == null)
				return;
			if (getAdapter().animationViews == null)
				return;
			getAdapter().animationViews.remove(key);
		}

		/**
		 * checkView is the view last recorded for the key. If it still carries this key, this row
		 * becomes the key's animation view and animates unless a download is showing. Otherwise
		 * the animation stops and the play resource is shown, so a recycled row drops another
		 * clip's animation.
		 */
		private void updateAnimation(String key, View checkView, View animView) {
			AnimationDrawable animDraw = (AnimationDrawable) animView.getBackground();
			if (checkView != null && key.equals(checkView.getTag(R.string.media_tag_key))) {
				putAnimationView(key, animView);
				if (!isProgressVisible()) {
					animDraw.start();
				}
			} else {
				animDraw.stop();
				if (Build.VERSION.SDK_INT > 15) {
					animView.setBackground(null);
				} else {
					animView.setBackgroundDrawable(null);
				}
				animView.setTag(String.valueOf(getStopResource()));
				animView.setBackgroundResource(getPlayResource());
			}
		}

		private void updateProgress(String key) {
			if (key == null)
				return;
			if (getAdapter() == null)
				return;
			if (getAdapter().progressViews == null)
				return;
			View checkView = (View) getAdapter().progressViews.get(key);
			View progressView = getProgressView();
			if (progressView == null) {
				throw new NullPointerException("progress return can't null");
			}
			// Same key check as in updateAnimation: the spinner stays only while the recorded view
			// is still tagged with this key.
			if (checkView != null && key.equals(checkView.getTag(R.string.media_tag_key))) {
				progressView.setTag(R.string.media_tag_key, key);
				putProgressView(key, progressView);
				ViewUtils.setGone(progressView, false);
			} else {
				ViewUtils.setGone(progressView, true);
			}
		}

		public MediaFactoryAdapter getAdapter() {
			return adapterRef.get();
		}

		final void putProgressView(String key, View v) {
			if (getAdapter() == null)
				return;
			if (getAdapter().progressViews == null)
				return;
			getAdapter().progressViews.put(key, v);
		}

		final void putAnimationView(String key, View v) {
			if (getAdapter() == null)
				return;
			if (getAdapter().animationViews == null)
				return;
			getAdapter().animationViews.put(key, v);
		}

		protected abstract View getRootView();

		protected abstract View getProgressView();

		protected abstract View getAnimationView();

		protected abstract int getStopResource();

		protected abstract int getPlayResource();
	}

	/**
	 * Static, with a weak holder reference, so a pending download does not keep the row's holder
	 * alive.
	 */
	private static class DownloadMediaTask extends AsyncTask<String, Integer, Message> {
		private WeakReference<MediaViewHolder> holderRef;
		private MediaUtil mediaUtil;

		public DownloadMediaTask(MediaViewHolder holder) {
			holderRef = new WeakReference<MediaViewHolder>(holder);
			mediaUtil = holder.getAdapter().getMediaUtil();
		}

		@Override
		protected Message doInBackground(String... keys) {
			return downloadMedia(keys);
		}

		/**
		 * Uses only the first key. On success it returns a Message with what set to 1 and obj
		 * holding {path, key}. It returns null when no file comes back or any exception is thrown,
		 * including when the holder reference has been cleared.
		 */
		protected Message downloadMedia(String... key) {
			String keyStr = key[0];
			Message result = null;
			try {
				File file = DownLoadUitl.downloadFile(keyStr, holderRef.get().getAdapter().getCacheDirectory());
				Thread.sleep(5000L);
				if (file == null) {
					return result;
				} else {
					result = Message.obtain();
					result.what = 1;
					result.obj = new String[] { file.getAbsolutePath(), keyStr };
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
			return result;
		}

		/**
		 * Runs on the main thread from onPostExecute. A null result, or an empty path or key,
		 * shows a download-failure toast. Otherwise the key's progress view is hidden and playback
		 * starts for the holder that began the download.
		 */
		protected void deliverResult(Message result) {
			super.onPostExecute(result);
			if (null == result) {
				Toaster.show(AppContext.getInstance(), "下载失败");
			} else {
				String[] obj = (String[]) result.obj;
				if (!TextUtils.isEmpty(obj[0]) && !TextUtils.isEmpty(obj[1])) {
					resetPendingView(obj[1]);
					mediaUtil.startPlaying(obj[0], holderRef.get(), obj[1]);
				} else {
					Toaster.show(AppContext.getInstance(), "下载失败");
				}
			}
		}

		/**
		 * Failures such as a cleared holder are printed and ignored, so delivery still goes on to
		 * playback.
		 */
		private void resetPendingView(String key) {
			try {
				MediaFactoryAdapter adapter = holderRef.get().getAdapter();
				View progressView = (View) adapter.progressViews.get(key);
				if (progressView != null) {
					ViewUtils.setGone(progressView, true);
					progressView.setTag(R.string.media_tag_key, null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPostExecute(Message result) {
			deliverResult(result);
		}
	}
}
