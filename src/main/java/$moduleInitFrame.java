/**
 * Saved locals of the suspended $moduleInit: the last result, whether it was an error, and the state
 * to resume at.
 */
public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;

    public int state;
}
