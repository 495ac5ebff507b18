package zj.health.zyyy.doctor.push;

/**
 * One received push message, as NotificationHelper reads it: the message type and sub type, the
 * text shown, the sound name, the id of the object it points at and three free extra values.
 */
public class PushReceiverMessage {

    public String msgType;

    public String subType;

    public String title;

    public String content;

    public String sound;

    public long targetId;

    public String extraParam;

    public String extraTitle;

    public String extraValue;
}
