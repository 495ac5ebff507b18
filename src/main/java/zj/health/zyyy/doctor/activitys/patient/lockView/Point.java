package zj.health.zyyy.doctor.activitys.patient.lockView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One node of the lock grid: its row, its column and its code (1 for the top left node, counting
 * row by row).
 */
public class Point implements Parcelable {

    public final int row;
    public final int column;
    private final int code;

    public Point(int row, int column, int code) {
        this.row = row;
        this.column = column;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Two drawings are compared by their text, so the text names the node.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
        dest.writeInt(column);
        dest.writeInt(code);
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
