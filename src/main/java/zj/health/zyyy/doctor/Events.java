package zj.health.zyyy.doctor;

import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

/**
 * The events posted on BusProvider.
 */
public final class Events {

	/** The news list changed. */
	public static class NewsChangeEvent {
	}

	/** Syncing the news failed. */
	public static class NewsChangeErrorEvent {
		public final String message;

		public NewsChangeErrorEvent(String message) {
			this.message = message;
		}
	}

	/** The contact list changed. */
	public static class ContactChangeEvent {
	}

	/** The contact list is filtered or not; while it is, the letter bar is gone. */
	public static class ContactLetterChangerEvent {
		public final boolean gone;

		public ContactLetterChangerEvent(boolean gone) {
			this.gone = gone;
		}
	}

	/** The password was changed. */
	public static class RegisterSuccessEvent {
	}

	/** The conversation was closed. */
	public static class CloseSuccessEvent {
	}

	/** A message was sent; message is the sent message as the server returned it. */
	public static class SendSuccessEvent {
		public final OnlineQuestionDetailModel message;

		public SendSuccessEvent(OnlineQuestionDetailModel message) {
			this.message = message;
		}
	}

	/** A payment notice arrived for the conversation targetId. */
	public static class PayChangeEvent {
		public final String msgType;
		public final long targetId;
		public final String content;

		public PayChangeEvent(String msgType, long targetId, String content) {
			this.msgType = msgType;
			this.targetId = targetId;
			this.content = content;
		}
	}
}
