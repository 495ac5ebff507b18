package zj.health.zyyy.doctor.activitys.airdept;

class NewsQuestionMessagingTalkActivity$2 implements Runnable {
    final NewsQuestionMessagingTalkActivity activity;

    NewsQuestionMessagingTalkActivity$2(NewsQuestionMessagingTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        double volume = activity.audioRecorder.getVolume();
        activity.updateVolumeIcon(volume);
        // Reschedules itself every 300 ms; only removeCallbacks in stopRecording ends the loop.
        activity.handler.postDelayed(activity.amplitudeRunnable, 300);
    }

}
