/*
 * Copies the launching intent's extras into fields of the talk activity through a Dart finder,
 * casting each value to its field's type. The keys "flag", "is_over" and "target" are required and
 * throw IllegalStateException when absent. The keys "task_type", "type" and "from" are optional: a
 * missing one leaves its field at whatever value it already had.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class NewsQuestionMessagingTalkActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, NewsQuestionMessagingTalkActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "task_type");
        // The cast is unchecked until run time, so a value stored under this key as anything other
        // than an Integer fails with ClassCastException, not with the missing-extra error.
        if (temp != null) target.taskType = (Integer) temp;
        temp = finder.getExtra(source, "flag");
        if (temp != null) target.questionFlag = (Integer) temp;
        else throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
        temp = finder.getExtra(source, "is_over");
        if (temp != null) target.isOver = (String) temp;
        else throw new IllegalStateException("Required extra with key 'is_over' for field 'is_over' was not found. If this extra is optional add '@Optional' annotation.");
        temp = finder.getExtra(source, "target");
        // targetId is the question id that every task, pay-event match and read-marking in the
        // activity relies on, which is why this extra cannot be skipped.
        if (temp != null) target.targetId = (Long) temp;
        else throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
        temp = finder.getExtra(source, "type");
        if (temp != null) target.questionType = (String) temp;
        temp = finder.getExtra(source, "from");
        if (temp != null) target.fromPage = (String) temp;
    }
}
