package zj.health.zyyy.doctor.activitys.patient.lockView;

/**
 * The pattern limits of the lock screen: the grid length and the fewest and most nodes a pattern
 * may use.
 */
public class PatternGenerator {

    protected int gridLength;
    protected int minNodes;
    protected int maxNodes;

    public void setGridLength(int gridLength) {
        this.gridLength = gridLength;
    }

    public void setMinNodes(int minNodes) {
        this.minNodes = minNodes;
    }

    public void setMaxNodes(int maxNodes) {
        this.maxNodes = maxNodes;
    }
}
