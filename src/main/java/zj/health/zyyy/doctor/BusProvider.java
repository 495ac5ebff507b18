package zj.health.zyyy.doctor;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one event bus. Events are delivered on the main thread; a post from another thread is
 * handed to the main thread first.
 */
public final class BusProvider {

	private static final Bus BUS = new MainThreadBus();

	public static Bus getInstance() {
		return BUS;
	}

	public static void register(Object object) {
		BUS.register(object);
	}

	public static void unregister(Object object) {
		BUS.unregister(object);
	}

	public static void post(Object event) {
		BUS.post(event);
	}

	private static final class MainThreadBus extends Bus {

		private final Handler handler = new Handler(Looper.getMainLooper());

		MainThreadBus() {
			super(ThreadEnforcer.ANY);
		}

		@Override
		public void post(final Object event) {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				super.post(event);
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						MainThreadBus.super.post(event);
					}
				});
			}
		}
	}
}
