package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.widget.Button;

/**
 * One pen colour of a pad: its button, the view id of that button and the colour as six hex
 * digits. The drawing pad uses the short accessor names, the finger pad the long ones; both reach
 * the same three values.
 */
public class Colours {

    private Button button;
    private int id;
    private String colour;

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

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public Button getColourUI() {
        return button;
    }

    public void setColourUI(Button button) {
        this.button = button;
    }

    public int getColourViewId() {
        return id;
    }

    public void setColourViewId(int id) {
        this.id = id;
    }

    public String getColourHex() {
        return colour;
    }

    public void setColourHex(String colour) {
        this.colour = colour;
    }
}
