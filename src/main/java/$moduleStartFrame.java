/**
 * Saved locals of the suspended $moduleStart: the last result, whether it was an error, and the state
 * to resume at.
 */
public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;

    public int state;
}
