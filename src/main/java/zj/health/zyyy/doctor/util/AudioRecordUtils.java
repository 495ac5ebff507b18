/*
 * Records mono AMR narrow-band audio from the microphone into a file and reports a scaled peak
 * amplitude while recording. startRecording reuses or creates the MediaRecorder, stopRecording
 * releases it, and getVolume reads it only while one exists.
 */
package zj.health.zyyy.doctor.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecordUtils {

	private MediaRecorder recorder = null;
	private File file = null;
	private double volume = 0.000;
    
    public void startRecording(String domain,String file_name){
    	// Reset returns a leftover recorder to its idle state so it can be configured again.
    	if (recorder != null){    		
    		recorder.reset();
    	}
    	else{
    		recorder = new MediaRecorder();
    	}
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioSamplingRate(8000);
        recorder.setAudioChannels(1);//设置录制的声音通道:这里设置成单声道；
        file = new File(domain+"/"+file_name);
        // Deleting and then recreating the file leaves it empty for the new recording.
        if(file.exists()){
        	file.delete();        	
        }
        try {
			file.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            volume = 0.000;
        } catch (IllegalStateException e) {
        	e.printStackTrace();
        	recorder.release();
        	recorder = null;
        } catch (IOException e) {
        	e.printStackTrace();
        	recorder.release();
        	recorder = null;
        } catch (Exception e) {
        	e.printStackTrace();
        	recorder.release();
        	recorder = null;
        }
    }

    public void stopRecording(){
    	if (recorder != null){
	        try {
	        	recorder.stop();
	        } finally {
	        	recorder.release();
	        	recorder = null;
	        }
    	}
    }
    
    public double getVolume(){
    	if(recorder != null){
    		// getMaxAmplitude gives the peak since the last call; a peak of 5400 returns 2.0.
    		return recorder.getMaxAmplitude() / 2700.0;
    	}
    	else{
    		return 0.000;
    	}
    }
}
