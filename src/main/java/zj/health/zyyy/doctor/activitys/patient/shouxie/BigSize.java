package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.widget.Button;

/**
 * One pen size of the drawing pad: its button, the view id of that button and the size step
 * (the pad adds 10 to get the stroke width).
 */
public class BigSize {

    private Button button;
    private int id;
    private int size;

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
